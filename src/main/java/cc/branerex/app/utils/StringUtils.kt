package cc.branerex.app.utils

import android.content.Context

object StringUtils {

    // Looks up the string resource "floor_type_<type>" by name
    @JvmStatic
    fun getNameForFloorType(context: Context, type: String): String {
        // An unmatched type makes getIdentifier return 0, so getString throws
        // Resources.NotFoundException.
        return context.getString(context.resources.getIdentifier("floor_type_" + type.toLowerCase(), "string", context.packageName))
    }

    // Looks up the string resource "room_name_<name>" by name
    @JvmStatic
    fun getNameForRoomName(context: Context, name: String): String {
        // Lowercasing follows the device's default locale.
        return context.getString(context.resources.getIdentifier("room_name_" + name.toLowerCase(), "string", context.packageName))
    }

}
