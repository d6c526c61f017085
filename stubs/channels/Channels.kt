// Stand-ins for renamed kotlinx.coroutines channel types: kotlinx's own Channel and SendChannel.
package channels

typealias Channel = kotlinx.coroutines.channels.Channel<Any?>
typealias SendChannel = kotlinx.coroutines.channels.SendChannel<Any?>
