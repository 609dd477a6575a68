/*
 * What the catalog grid shows: its items, one grid cell each (catalogGridContent).
 */
package app.catalog

data class CatalogState(val items: List<Any> = emptyList())
