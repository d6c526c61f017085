// Stand-in for a renamed mapper of a bid's extra-content setting: the setting is the URL of the content to load.
package mapping

object ExtraContentMapper {
    fun toExtraContent(setting: Any?): String? = setting as? String
}
