/*
 * Keeps the menu JSON in an app-private file whose name depends on the selected server, reads it
 * back through Gson as KEMenuModel, and flattens the tree into display lists. getMenuFileName
 * takes its prefix from the weburl_spinner_entries entry that contains BASE_DOMAIN, so each server
 * has its own file. Both flattening functions reparse the file on every call and return an empty
 * list when it is missing or unreadable. clearAllMenuData overwrites every existing per-server
 * file with "{}", which parses to a model whose app is null.
 */
package com.obvazo.passenger.data.rest

import android.content.Context
import com.google.gson.Gson
import com.obvazo.passenger.R
import com.obvazo.passenger.util.Constants
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import timber.log.Timber

data class KEMenuModel(val app: KEMenuList?)

val MENU_SEARCH_NO_FLT_INFO_CONFIRM = "FLTCFM"

/**
 * Appended to the server prefix, so a prefix p gives "p_menudata.json".
 */
val menudataFileName = "_menudata.json"

/**
 * Builds a non-clickable header that stands in for a level-2 item: it copies that item's text, id,
 * icon and host, sets menuDepth to "divider" and isDivider to true, and has no children.
 */
fun createDividerItem(menuText: String, level2MenuId: String, iconPathAddr: String?, delegateHost: String?) = KEMenuItem(
    "",
    "divider",
    menuText,
    "",
    "",
    "",
    "",
    "",
    "",
    "",
    "",
    "",
    iconPathAddr,
    delegateHost,
    listOf(),
    listOf(),
    level2MenuId,
    false,
    true
)

/**
 * 타이틀과 우버로 구성된 2계층 리스트 데이터
 */
fun getLevel2MenuList(context: Context): List<KEMenuItem> {
    // Concatenates the children of every depth "1" item in stored order, giving all level-2 items.
    var list = ArrayList<KEMenuItem>()
    val savedMenuList = getMenuListFromStorge(context)
    savedMenuList?.let { menuList ->
        menuList.menuList?.forEach {
            if (it.menuDepth == "1" && it.menuList.isNotEmpty()) {
                list.addAll(it.menuList)
            }
        }
    }
    return list
}

/**
 * 4계층 리스트 데이터 -> 3계층으로 변경
 */
fun getLevel3n4MenuList(context: Context): List<KEMenuItem> {
    var list = ArrayList<KEMenuItem>()
    val savedMenuList = getMenuListFromStorge(context)
    savedMenuList?.let { menuList ->
        menuList.menuList?.forEach {
            if (it.menuDepth == "1") {
                // For each level-2 item this emits a divider, then each level-3 item followed
                // directly by its level-4 children, so level-2 A with child B (children C, D)
                // yields [divider A, B, C, D].
                it.menuList.forEach { level_2 ->
                    list.add(
                        createDividerItem(
                            level_2.menuText,
                            level_2.menuId,
                            level_2.iconPathAddr,
                            level_2.delegateHost
                        )
                    )
                    // This mutates the parsed objects, which is harmless because every call parses
                    // a fresh copy.
                    level_2.menuList.forEach { level_3 ->
                        level_3.level2MenuId = level_2.menuId
                        list.add(level_3)
                        list.addAll(level_3.menuList)
                        level_3.menuList.forEach { it.level2MenuId = level_2.menuId }
                    }
                }
            }
        }
    }
    return list
}

// 내부저장소에 있는 자료 읽기
private fun readFileFromInternalStorage(context: Context): String? {
    try {
        Timber.tag("dilky").d("저장된 메뉴파일명:"+getMenuFileName(context))
        var inputStream: FileInputStream = context.openFileInput(getMenuFileName(context))
        var inputStreamReader: InputStreamReader = InputStreamReader(inputStream)
        var bufferedReader: BufferedReader = BufferedReader(inputStreamReader)
        var stringBuilder: StringBuilder = StringBuilder()
        var text: String? = null
        // The lambda stores the next line and returns it, so the loop ends at end of file;
        // readLine drops line breaks, which JSON treats as whitespace anyway.
        while ({ text = bufferedReader.readLine(); text }() != null) {
            stringBuilder.append(text)
        }
        bufferedReader.close()
        inputStreamReader.close()
        inputStream.close()
        return stringBuilder.toString()

    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}

// 내부저장소에 있는 자료 불러오기
fun getMenuListFromStorge(context: Context): KEMenuList? {
    try {

        // An empty file makes fromJson return null, and the exception thrown on reading .app is
        // caught below.
        val menuJsonString = readFileFromInternalStorage(context) ?: return null
        val gson = Gson()
        val castedResponse = gson.fromJson(menuJsonString, KEMenuModel::class.java)
        return castedResponse.app

    } catch (e: Exception) {
        return null
    }
}

// 자료 적재
fun writeFileToInternalStorage(context: Context, data: String): Boolean {
    try {
        Timber.tag("dilky").d("저장할 메뉴파일명:메뉴파일명:"+getMenuFileName(context))
        // MODE_PRIVATE replaces any earlier contents of this server's file.
        val outputStream: FileOutputStream = context.openFileOutput(getMenuFileName(context), Context.MODE_PRIVATE)
        outputStream.write(data.toByteArray())
        outputStream.close()
        return true
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
}

fun getAppMenuUpdateVersion(context: Context): String? {
    // Returns null when no menu is stored or it cannot be parsed.
    return getMenuListFromStorge(context)?.updateVersion
}

fun clearAllMenuData(context: Context){
    try {
        val array = context.resources.getStringArray(R.array.weburl_spinner_entries)
        array.forEach {
            // Uses the same prefix rule as getServerKind, so an entry "X - …" maps to
            // "x_menudata.json".
            val fileName = "${it.split("-").first().trim().lowercase()}$menudataFileName"
            if (context.getFileStreamPath(fileName).exists()) {
                val outputStream: FileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE)
                outputStream.write("{}".toByteArray())
                outputStream.close()
            }
        }
    }catch (e: Exception){

    }
}
private fun getMenuFileName(context: Context): String {
    return "${getServerKind(context)}$menudataFileName"
}
private fun getServerKind(context: Context): String {
    try {
        val array = context.resources.getStringArray(R.array.weburl_spinner_entries)
        array.forEach {
            // The first entry containing the bare domain wins; a null BASE_DOMAIN throws and gives
            // "err", and no match gives "", so the file is plain "_menudata.json".
            if (it.contains(Constants.BASE_DOMAIN!!.removePrefix("https://"))) return it.split("-").first().trim().lowercase()

        }
    } catch (e: Exception) {
        return "err"
    }
    return ""
}
