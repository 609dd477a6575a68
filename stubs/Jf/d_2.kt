/*
 * greenrobot EventBus's bus under its obfuscated name (Jf.d_2); see eventbus.EventBus.
 */
package Jf

typealias d_2 = eventbus.EventBus
