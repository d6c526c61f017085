// Stand-in for Coil's renamed keyers: kind 0 keys files, any other kind keys Uris.
package keys

class SourceKeyer(@JvmField val kind: Int)
