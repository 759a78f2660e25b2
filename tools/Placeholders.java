import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

/**
 * Writes the app's placeholder art that tells things, states and buttons apart: each PNG is one solid
 * square, and a button that has no text of its own carries a short word. A word is drawn in white, or
 * cut out of the square (transparent) where the app tints the image, so that it still reads once tinted.
 * Run from the project root: java tools/Placeholders.java
 */
public class Placeholders {
    static final String RES = "src/main/res/";
    static final int CUT = -1; // the word is a transparent cut-out
    static final int SCALE = 8; // the word is drawn this many times larger, then averaged down
    static final float MAX_TYPE = 0.40f; // type size at most this part of the square's side
    static final float SQUEEZE = 0.75f; // a word may be narrowed to this part of its width

    public static void main(String[] args) throws Exception {
        Font font = Font.createFont(Font.TRUETYPE_FONT, new File("/usr/share/fonts/truetype/dejavu/DejaVuSansCondensed-Bold.ttf"));
        for (String line : TABLE.strip().split("\n")) {
            if (line.isBlank() || line.trim().startsWith("#")) continue;
            String[] f = line.trim().split("\\s*\\|\\s*", -1);
            String file = f[0];
            int size = Integer.parseInt(f[1]);
            int colour = Integer.parseInt(f[2], 16);
            String word = f[3].replace("/", "\n");
            int text = f[4].equals("cut") ? CUT : 0xffffff;
            int margin = f.length > 5 ? Integer.parseInt(f[5]) : 1;
            ImageIO.write(draw(font, size, colour, word, text, margin), "png", new File(RES + file + ".png"));
        }
    }

    /**
     * A size x size square of the colour, the word (lines split at "\n") centred in the largest type
     * that fits, in the text colour or (CUT) taken out of the square. The word is drawn SCALE times
     * larger and averaged down, so that its letters keep even spacing at a few pixels high.
     */
    static BufferedImage draw(Font font, int size, int colour, String word, int text, int margin) {
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        int[] cover = word.isEmpty() ? new int[size * size] : cover(font, size, word.split("\n"), margin);
        for (int y = 0; y < size; y++) for (int x = 0; x < size; x++) {
            int c = cover[y * size + x];
            img.setRGB(x, y, text == CUT ? (255 - c) << 24 | colour : 0xff000000 | mix(colour, text, c));
        }
        return img;
    }

    /** How much of each pixel (0-255) the lines of the word cover. */
    static int[] cover(Font font, int size, String[] lines, int margin) {
        int big = size * SCALE;
        BufferedImage mask = new BufferedImage(big, big, BufferedImage.TYPE_BYTE_GRAY);
        Graphics2D g = mask.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
        g.setColor(Color.WHITE);
        FontRenderContext frc = g.getFontRenderContext();
        float room = (size - 2 * margin) * SCALE;
        // The largest type that fits, narrowed to no less than SQUEEZE of its width: taller letters
        // read better than wider ones at these sizes.
        for (float pt = size * MAX_TYPE; ; pt -= 0.25f) {
            if (pt < 5) throw new IllegalArgumentException("no room for " + String.join(" ", lines));
            Font f = font.deriveFont(pt * SCALE);
            double widest = 0;
            for (String l : lines) widest = Math.max(widest, f.createGlyphVector(frc, l).getVisualBounds().getWidth());
            float squeeze = (float) Math.min(1, room / widest);
            float capHeight = (float) f.createGlyphVector(frc, "H").getVisualBounds().getHeight();
            float lineHeight = pt * SCALE * 1.1f;
            float block = capHeight + (lines.length - 1) * lineHeight;
            if (squeeze < SQUEEZE || block > room) continue;
            f = f.deriveFont(AffineTransform.getScaleInstance(squeeze, 1));
            float top = (big - block) / 2f + capHeight;
            for (int i = 0; i < lines.length; i++) {
                GlyphVector gv = f.createGlyphVector(frc, lines[i]);
                Rectangle2D b = gv.getVisualBounds();
                g.drawGlyphVector(gv, (float) ((big - b.getWidth()) / 2 - b.getX()), top + i * lineHeight);
            }
            break;
        }
        int[] out = new int[size * size];
        for (int y = 0; y < big; y++) for (int x = 0; x < big; x++) out[y / SCALE * size + x / SCALE] += mask.getRaster().getSample(x, y, 0);
        for (int i = 0; i < out.length; i++) out[i] /= SCALE * SCALE;
        return out;
    }

    static int mix(int from, int to, int c) {
        int out = 0;
        for (int shift = 0; shift < 24; shift += 8) {
            int a = from >> shift & 0xff, b = to >> shift & 0xff;
            out |= (a + (b - a) * c / 255) << shift;
        }
        return out;
    }

    // file | size px | colour | word ("/" breaks a line) | "cut": the word is cut out, else white
    // | margin px around the word (1 if left out). Sizes are the view's box at mdpi (1dp = 1px).
    static final String TABLE = """
            # Images the app makes clickable that have no text of their own: blue, with a word.
            drawable/baseline_arrow_back_24     | 24 | 1565c0 | Back    |
            drawable/baseline_close_24          | 24 | 1565c0 | Close   |
            drawable/baseline_refresh_24        | 24 | 1565c0 | Re/load |
            # the bus list's reload, and the passenger sheet's "Running late" row
            drawable/baseline_access_time_24    | 24 | 1565c0 | Up/date |
            drawable/ic_swap_icon               | 24 | 1565c0 | Swap    |
            drawable/baseline_calendar_month_24 | 24 | 1565c0 | Date    |
            drawable/baseline_notifications_none_24 | 24 | 1565c0 | Alerts |
            # the bus list's amenities, the seat map's bus sheet (amenities, reviews, stops, policy)
            drawable/iv_amenities_icon          | 24 | 1565c0 | Info    |
            drawable/iv_location_timeline       | 24 | 1565c0 | Stops   |
            # the seat map's legend of seat types
            drawable/ic_exclamatory             | 24 | 1565c0 | Help    |
            drawable/ic_menu_icon               | 24 | 1565c0 | Menu    |
            # a stop of the passenger list: expand (shows drop_down), collapse (shows drop_up)
            drawable/baseline_arrow_drop_down_24 | 24 | 1565c0 | Show   |
            drawable/baseline_arrow_drop_up_24  | 24 | 1565c0 | Hide    |
            mipmap/iv_map_view                  | 24 | 1565c0 | Map     |
            # the user's photo: the profile's (88dp circle) and the More tab's
            mipmap/profile_dummy                | 48 | 1565c0 | Photo   |     | 6
            # Bottom tabs, tinted by bottom_tab_color (itemIconSize 32dp): the word is cut out.
            drawable/ic_home_menu               | 32 | 1565c0 | Home    | cut
            drawable/ic_location_menu           | 32 | 1565c0 | Routes  | cut
            drawable/ic_trip_menu               | 32 | 1565c0 | Trips   | cut
            drawable/ic_more_menu               | 32 | 1565c0 | More    | cut
            # States: seats free e8f5e9, selected 2e7d32, booked 757575, ladies ec407a, booked by a
            # woman 880e4f; the audit's Save before an answer 757575 (after: background_green 2e7d32).
            drawable/ic_seater_booked_by_women  | 24 | 880e4f |         |
            drawable/ic_sleeper_booked_by_women | 24 | 880e4f |         |
            drawable/background_green_disable   | 24 | 757575 |         |
            # Things that share a row: start point, destination, bus, date, people, audit, call,
            # chevrons and arrows, an inert menu, rating stars.
            drawable/ic_start_point             | 24 | 2e7d32 |         |
            drawable/ic_destination             | 24 | c62828 |         |
            drawable/ic_bus_trip                | 24 | 546e7a |         |
            drawable/ic_bus_drop                | 24 | 546e7a |         |
            drawable/ic_calendar_new            | 24 | 00838f |         |
            drawable/ic_men_count               | 24 | 6a1b9a |         |
            drawable/audit_icon                 | 24 | e65100 |         |
            drawable/calli_con                  | 24 | 2e7d32 | Call    |
            drawable/baseline_keyboard_arrow_right_24 | 24 | 9e9e9e |   |
            drawable/ic_arrow_popular_route     | 24 | 9e9e9e |         |
            drawable/ic_humberger_menu          | 24 | 9e9e9e |         |
            drawable/ic_star_view               | 24 | f9a825 |         |
            drawable/baseline_star_24           | 24 | f9a825 |         |
            drawable/ic_star_review             | 24 | f9a825 |         |
            # the stop's round badge, under its white first letter; the timeline's dots
            drawable/circular_shape             | 24 | 546e7a |         |
            # Backgrounds under text: a button's under its white text, a light blue under dark text.
            drawable/background_button          | 24 | 1565c0 |         |
            drawable/bg_blue_50_radius_8        | 24 | d7e5f4 |         |
            # under white text: the wallet's "Confirmed" chip and Add money with no amount (dark grey),
            # Add money with an amount (the app's dark blue)
            drawable/bg_gray_dark               | 24 | 616161 |         |
            drawable/bg_appcolor_dark           | 24 | 0d2a6b |         |
            # the audit's chosen Yes/No under its dark text (not chosen: background_button_white)
            drawable/background_button_green    | 24 | a5d6a7 |         |
            """;
}
