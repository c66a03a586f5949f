/*
 * Android's PDF writer (android.graphics.pdf.PdfDocument) as a phone has it, for the start
 * environment: its pages are drawn by native code that Robolectric lacks (a new document reads as
 * closed). Here each page is a white bitmap of the page's size that the app draws on through the
 * page's canvas; finishing a page keeps it as a JPEG, and writeTo writes a PDF of one image a page,
 * the page's size in points.
 */
package dorvovia.app1111.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * Holds the document's state for the app's calls in order: startPage opens the one page at a time,
 * finishPage turns it into a JPEG kept in finish order, and writeTo builds the PDF from the kept
 * pages.
 */
@Implements(PdfDocument::class)
class StartPdfDocumentShadow {

    @RealObject
    private lateinit var document: PdfDocument

    /**
     * width and height are the bitmap's pixel size and go into the image object; the PageInfo size
     * goes into the MediaBox. They match, since startPage makes the bitmap at the page's size.
     */
    private class Finished(val info: PdfDocument.PageInfo, val jpeg: ByteArray, val width: Int, val height: Int)

    private val finished = mutableListOf<Finished>()
    /**
     * Null while no page is open, which is what lets startPage begin a new one.
     */
    private var current: Pair<PdfDocument.Page, Bitmap>? = null
    private var closed = false

    /**
     * An empty constructor: the document starts open with no pages, its whole state in this
     * shadow's fields.
     */
    @Implementation
    protected fun __constructor__() {
    }

    @Implementation
    protected fun startPage(pageInfo: PdfDocument.PageInfo): PdfDocument.Page {
        check(!closed) { "document is closed!" }
        check(current == null) { "current page not finished!" }
        val bitmap = Bitmap.createBitmap(pageInfo.pageWidth, pageInfo.pageHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply { drawColor(Color.WHITE) }
        // Page's constructor is not public, so reflection builds one around this canvas; what the
        // app draws through the page lands on the bitmap.
        val make = PdfDocument.Page::class.java.getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
        make.isAccessible = true
        val page = make.newInstance(canvas, pageInfo)
        current = page to bitmap
        return page
    }

    @Implementation
    protected fun finishPage(page: PdfDocument.Page) {
        check(!closed) { "document is closed!" }
        val (open, bitmap) = current ?: error("no page started")
        // Identity, not equality: only the Page object startPage returned can be finished.
        require(open === page) { "invalid page" }
        val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        finished += Finished(page.info, jpeg, bitmap.width, bitmap.height)
        // Once compressed, only the JPEG bytes are kept, so the bitmap's memory is freed.
        bitmap.recycle()
        PdfDocument.Page::class.java.getDeclaredMethod("finish").apply { isAccessible = true }.invoke(page)
        current = null
    }

    @Implementation
    protected fun writeTo(out: OutputStream) {
        check(!closed) { "document is closed!" }
        checkNotNull(out) { "out cannot be null!" }
        val pdf = ByteArrayOutputStream()
        val offsets = mutableListOf<Int>()
        // The object's number is its place in offsets, counted from 1: the first call records
        // offset 15 (after the header) and writes "1 0 obj".
        fun obj(body: String, stream: ByteArray? = null) {
            offsets += pdf.size()
            pdf.write("${offsets.size} 0 obj\n$body\n".toByteArray(Charsets.ISO_8859_1))
            if (stream != null) {
                pdf.write("stream\n".toByteArray(Charsets.ISO_8859_1))
                pdf.write(stream)
                pdf.write("\nendstream\n".toByteArray(Charsets.ISO_8859_1))
            }
            pdf.write("endobj\n".toByteArray(Charsets.ISO_8859_1))
        }
        // The second line is a comment of bytes above 127, which marks the file as binary for PDF
        // readers.
        pdf.write("%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n".toByteArray(Charsets.ISO_8859_1))
        // 1 the catalogue, 2 the page tree, then for each page: the page, its content, its image.
        val kids = finished.indices.joinToString(" ") { "${3 + 3 * it} 0 R" }
        obj("<< /Type /Catalog /Pages 2 0 R >>")
        obj("<< /Type /Pages /Kids [$kids] /Count ${finished.size} >>")
        finished.forEachIndexed { i, page ->
            val w = page.info.pageWidth
            val h = page.info.pageHeight
            // The cm matrix stretches the image's unit square to w by h points before Do draws it.
            val content = "q $w 0 0 $h 0 0 cm /Im0 Do Q".toByteArray(Charsets.ISO_8859_1)
            obj("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $w $h] /Resources << /XObject << /Im0 ${5 + 3 * i} 0 R >> >> " +
                "/Contents ${4 + 3 * i} 0 R >>")
            obj("<< /Length ${content.size} >>", content)
            obj("<< /Type /XObject /Subtype /Image /Width ${page.width} /Height ${page.height} /ColorSpace /DeviceRGB " +
                "/BitsPerComponent 8 /Filter /DCTDecode /Length ${page.jpeg.size} >>", page.jpeg)
        }
        // Each xref entry is exactly 20 bytes. Entry 0 is the free list head, hence Size is the
        // object count plus one.
        val xref = pdf.size()
        val table = StringBuilder("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { table.append("%010d 00000 n \n".format(it)) }
        table.append("trailer\n<< /Size ${offsets.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        pdf.write(table.toString().toByteArray(Charsets.ISO_8859_1))
        // The whole file is built in memory first, so out receives it in one write.
        out.write(pdf.toByteArray())
    }

    /**
     * The page still open is not listed.
     */
    @Implementation
    protected fun getPages(): List<PdfDocument.PageInfo> = finished.map { it.info }

    @Implementation
    protected fun close() {
        // After this, startPage, finishPage and writeTo fail their checks. getPages still lists
        // the finished pages.
        closed = true
        current = null
    }
}
