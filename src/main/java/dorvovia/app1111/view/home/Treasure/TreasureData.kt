package dorvovia.app1111.view.home.Treasure

/**
 * One treasure box card: its drawable (0 for none), title, text and the web link it opens.
 */
class TreasureData {
    var imageID: Int = 0
    var title: String? = null
    var value: String? = null
    var url: String? = null
}
