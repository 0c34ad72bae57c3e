package ly.img.android.pesdk.backend.text_design.type

/**
 * The words of one line of text.
 */
class Words(line: String = "") {

    /**
     * Runs of spaces or tabs leave empty pieces, which are dropped, so a blank line has no words.
     */
    val words: List<String> = line.split(' ', '\t').filter { it.isNotEmpty() }

    val size: Int get() = words.size

    /**
     * The words in at most lineCount lines of about equal length; no line for no words.
     */
    fun joined(lineCount: Int): List<String> {
        val lines = ArrayList<String>()
        var rest = words
        for (linesLeft in minOf(lineCount, words.size) downTo 1) {
            // Each line takes the words that bring it closest to an equal share of what is left.
            val share = rest.joinToString(" ").length / linesLeft.toFloat()
            var take = 1
            // Leaves at least one word for each line still to come.
            while (take < rest.size - linesLeft + 1 &&
                    Math.abs(lengthOf(rest, take + 1) - share) < Math.abs(lengthOf(rest, take) - share)) {
                take++
            }
            lines.add(rest.take(take).joinToString(" "))
            rest = rest.drop(take)
        }
        return lines
    }

    /**
     * The number of characters of all words, spaces not counted.
     */
    fun countNumberOfCharacters(): Int = words.sumOf { it.length }

    private fun lengthOf(words: List<String>, count: Int) = words.take(count).joinToString(" ").length
}
