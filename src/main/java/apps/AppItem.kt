/*
 * Mutable holder for one app's strings, each starting empty rather than null.
 */
package apps

/** A promoted app from getApps.php. */
class AppItem {
    var title: String = ""
    var image: String = ""
    var bitlyLink: String = ""
    var appId: String = ""
    var imgLink: String = ""
}
