// Stand-in for a renamed ResourcesCompat font loader: resolves the font resource and applies the style.
package fonts

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue

object FontLoader {
    @JvmStatic fun load(context: Context, id: Int, value: TypedValue, style: Int,
                        callback: com.google.android.gms.internal.ads.i3_2?, isRequestFromLayoutInflator: Boolean): Typeface? {
        context.resources.getValue(id, value, true)
        val font = Typeface.create(context.resources.getFont(id), style)
        callback?.onFontRetrieved(font)
        return font
    }
}
