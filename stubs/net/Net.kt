// Stand-ins for a renamed network client type and the client settings (headers) sent with requests.
package net

interface Client

class ClientSettings(@JvmField val headers: Map<String, String>)
