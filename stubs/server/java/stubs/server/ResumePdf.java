/*
 * The stand-in server's resume PDF (apiEx/other/resume/download): the resume's own data (name,
 * contact, education, work experience, job conditions, autobiography) as lines of text on A4
 * pages, written with PDFBox; or as a web page, an application's resume snapshot.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

import static stubs.server.Store.str;

final class ResumePdf {
    private ResumePdf() {
    }

    /** The same lines as a web page (an application's resume snapshot). */
    static String page(JsonObject r) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Resume</title></head><body>\n");
        for (String line : lines(r)) {
            html.append(line.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")).append("<br>\n");
        }
        return html.append("</body></html>\n").toString();
    }

    private static List<String> lines(JsonObject r) {
        JsonObject steps = Shapes.resumeSteps(r);
        JsonObject basic = steps.getAsJsonObject("restep1");
        List<String> lines = new ArrayList<>();
        lines.add(str(basic, "name"));
        lines.add(str(r, "name"));
        lines.add(str(basic, "email") + "  " + str(basic, "mobile") + "  " + str(basic, "addressPreview"));
        lines.add("");
        lines.add("Education");
        for (JsonElement e : steps.getAsJsonObject("restep2").getAsJsonArray("detailEducation")) {
            JsonObject o = e.getAsJsonObject();
            lines.add(str(o, "school") + ", " + str(o, "educationN") + " " + str(o, "majorN") + " (" + str(o, "education_sdate") + " - " + str(o, "education_edate") + ")");
        }
        lines.add("");
        lines.add("Work experience");
        for (JsonElement e : steps.getAsJsonObject("restep4").getAsJsonArray("detailCorpList")) {
            JsonObject o = e.getAsJsonObject();
            lines.add(str(o, "corp_position") + ", " + str(o, "corp_organ") + " (" + months(o) + ")");
        }
        JsonObject wish = steps.getAsJsonObject("restep3");
        lines.add("");
        lines.add("Job wanted: " + str(wish, "roleN") + " " + str(wish, "dutyN") + ", " + str(wish, "cityN"));
        lines.add("");
        String bio = str(steps.getAsJsonObject("restep6"), "autobiography").replaceAll("\\s+", " ");
        for (int i = 0; i < bio.length(); i += 90) {
            lines.add(bio.substring(i, Math.min(bio.length(), i + 90)));
        }
        return lines;
    }

    /** How long a job lasted: its duties' months (corp_month, numbers joined by commas) added up, in years and months. */
    private static String months(JsonObject job) {
        int n = 0;
        for (String m : str(job, "corp_month").split(",")) {
            n += m.trim().matches("\\d+") ? Integer.parseInt(m.trim()) : 0;
        }
        return (n >= 12 ? n / 12 + " years " : "") + n % 12 + " months";
    }

    static byte[] of(JsonObject r) {
        List<String> lines = lines(r);
        try (PDDocument doc = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDType1Font font = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
            for (int first = 0; first < lines.size(); first += 45) {
                PDPage page = new PDPage(PDRectangle.A4);
                doc.addPage(page);
                try (PDPageContentStream text = new PDPageContentStream(doc, page)) {
                    text.beginText();
                    text.setFont(font, 11);
                    text.setLeading(16);
                    text.newLineAtOffset(50, 780);
                    for (String line : lines.subList(first, Math.min(lines.size(), first + 45))) {
                        // Helvetica's WinAnsi encoding has no other characters.
                        text.showText(line.replaceAll("[^\\x20-\\x7e]", "?"));
                        text.newLine();
                    }
                    text.endText();
                }
            }
            doc.save(out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
