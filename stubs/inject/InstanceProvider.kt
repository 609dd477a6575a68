/*
 * Stand-in for Dagger's Provider of an untyped instance under the decompiled name InstanceProvider.
 */
package inject

interface InstanceProvider : Provider<Any>
