/* Stand-in names for Okio's FileSystem and Path under the readable filesystem.* names some decompiled files give them; they are Okio's own. */
package filesystem

typealias FileSystem = okio.FileSystem
typealias Path = okio.Path
