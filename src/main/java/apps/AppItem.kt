package apps

/**
 * A promoted app from getApps.php. label, iconName, iconUrl, packageName and className are the
 * names IconListAdapter reads for title, image, imgLink, appId and bitlyLink.
 */
class AppItem {
    var title: String = ""
    var image: String = ""
    var bitlyLink: String = ""
    var appId: String = ""
    var imgLink: String = ""

    val label: String get() = title
    val iconName: String get() = image
    val iconUrl: String get() = imgLink
    val packageName: String get() = appId
    val className: String get() = bitlyLink
}
