/*
 * Stand-in for kotlinx-serialization-json's schema cache key (DescriptorSchemaCache.Key): keys
 * compare by identity, as the cache keeps one instance per kind of derived value.
 */
package schema

class SchemaKey
