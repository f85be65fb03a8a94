package model

/**
 * One stone. List data from getStonesContent carries only id, title (held in description), img,
 * usages and the cached filter (price); a stone opened by MainActivity.openItem carries its full
 * details. title, imageUrl, filters, saved and isFavorite are other names for name, img, usages
 * and isPurchased.
 */
data class Stone(
    var id: Int = 0,
    var name: String? = null,
    var description: String? = null,
    var subtitle: String? = "",
    var img: String? = null,
    var likes: Int = 0,
    var isPurchased: Boolean = false,
    var usages: ArrayList<Int>? = null,
    var price: String? = null,
    var hardness: String = "",
    var properties: String = "",
    var uses: String = "",
    var voteId: Int = id,
) {
    init {
        // List stones have no name of their own: their title arrives as description.
        if (name == null) name = description
    }

    val title: String? get() = name
    val imageUrl: String? get() = img
    var filters: ArrayList<Int>?
        get() = usages
        set(value) { usages = value }
    var saved: Boolean
        get() = isPurchased
        set(value) { isPurchased = value }
    var isFavorite: Boolean
        get() = isPurchased
        set(value) { isPurchased = value }
}
