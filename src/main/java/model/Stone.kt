/*
 * Holds one stone's fields with defaults, so callers name only what they have. voteId defaults to
 * the id passed in the same constructor call, and init copies description into a missing name.
 */
package model

/**
 * One stone. List data from getStonesContent carries only id, title (held in description), img,
 * usages and the cached filter; a stone opened by MainActivity.openItem carries its full details.
 * isFavorite marks a stone saved as an amulet.
 */
data class Stone(
    var id: Int = 0,
    var name: String? = null,
    var description: String? = null,
    var subtitle: String? = "",
    var img: String? = null,
    var likes: Int = 0,
    var isFavorite: Boolean = false,
    var usages: ArrayList<Int>? = null,
    var filter: String? = null,
    var hardness: String = "",
    var properties: String = "",
    var uses: String = "",
    var voteId: Int = id,
) {
    init {
        // List stones have no name of their own: their title arrives as description.
        if (name == null) name = description
    }
}
