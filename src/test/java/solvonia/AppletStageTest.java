/*
 * Loads solvonia.Main once as an applet with isApplet=true, then drives its stage with mouse
 * events and checks the control icons, the call into the page, the message pop-up and the
 * drag-out. Every test shares that one loaded Main and its stage, so the Order annotations matter.
 * Test 4 checks the refusals while the applet is still in the page, and test 5 then drags it out
 * and closes it back in. The drag helper is how both drag tests reach the stage.
 */
package solvonia;

import static java.awt.event.MouseEvent.MOUSE_DRAGGED;
import static java.awt.event.MouseEvent.MOUSE_MOVED;
import static java.awt.event.MouseEvent.MOUSE_PRESSED;
import static java.awt.event.MouseEvent.MOUSE_RELEASED;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.runtime.sequence.Sequence;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javafx.scene.Node;
import javafx.scene.input.MouseButton;
import javafx.stage.AppletStageExtension;
import javafx.stage.Stage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import solvonia.menu.popupWindow;

/** The stage as an applet in the page, loaded as the plug-in stand-in starts it. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class AppletStageTest {
    @BeforeAll
    static void load() throws Exception {
        // The "-applet" flag and the isApplet=true argument put Main in the page. This runs once
        // for the class, so each test starts from the state the one before it left.
        com.sun.javafx.runtime.Main.load("-applet", "solvonia.Main", "isApplet=true");
    }

    /**
     * The control index picks a child of dragControl's content: the asserts treat 1 as the hint, 2
     * as the close icon and 3 as the drag-out icon, and index 0 is never read.
     */
    private static boolean visible(int control) {
        return Main.get$dragControl().loc$content().getAsSequence().get(control).loc$visible.getAsBoolean();
    }

    /**
     * The move comes before the press so the stage sees the pointer at y first, as a real drag
     * would; drag(PRIMARY, 10) presses at (50,10) and releases at (60,15), a 10 by 5 drag.
     */
    private static void drag(MouseButton button, float y) {
        Stage stage = Main.get$stage();
        stage.mouse$(MOUSE_MOVED, 50, y, 50, y, null);
        stage.mouse$(MOUSE_PRESSED, 50, y, 50, y, button);
        stage.mouse$(MOUSE_DRAGGED, 60, y + 5, 60, y + 5, button);
        stage.mouse$(MOUSE_RELEASED, 60, y + 5, 60, y + 5, button);
    }

    /** In the page, the drag-out icon shows, the close icon hides, and the hint follows hover. */
    @Test
    @Order(1)
    void inThePageTheDragOutIconAndHintShow() {
        assertTrue(visible(3), "drag-out icon");
        assertFalse(visible(2), "close icon");
        assertFalse(visible(1), "hint");
        // y 10 lies on the top strip and y 100 below it, so the hint shows and then hides again.
        Main.get$stage().mouse$(MOUSE_MOVED, 50, 10, 50, 10, null);
        assertTrue(visible(1), "hint over the strip");
        Main.get$stage().mouse$(MOUSE_MOVED, 50, 100, 50, 100, null);
        assertFalse(visible(1), "hint off the strip");
    }

    /** A press on the red area calls the page's verReserva with "1". */
    @Test
    @Order(2)
    void pressingTheAreaCallsThePage() {
        // The page call shows up as a printed line, so standard output is captured; the finally
        // puts System.out back even if the press throws, or later tests would print into this
        // buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            // (30,235) lies inside the red polygon whose points DesktopStageTest checks, from x 10
            // to 118 and y 210 to 250.
            Main.get$stage().mouse$(MOUSE_PRESSED, 30, 235, 30, 235, MouseButton.PRIMARY);
        } finally {
            System.setOut(out);
        }
        // trim drops the line ending after the printed call.
        assertEquals("page: verReserva(1)", printed.toString().trim());
    }

    /** showMessage shows the text at (200,200) until a primary press on it. */
    @Test
    @Order(3)
    void showMessageShowsThePopupUntilAPrimaryPress() {
        assertTrue(Main.showMessage("Table 4 is yours"));
        popupWindow popup = Main.get$popupWindow();
        assertTrue(popup.loc$visible.getAsBoolean());
        assertEquals(200, popup.loc$translateX.getAsFloat());
        assertEquals(200, popup.loc$translateY.getAsFloat());
        assertEquals("Table 4 is yours", popup.get$content());
        // (205,205) is 5 pixels inside the pop-up's top-left corner at (200,200), so both presses
        // land on the pop-up.
        Main.get$stage().mouse$(MOUSE_PRESSED, 205, 205, 205, 205, MouseButton.SECONDARY);
        assertTrue(popup.loc$visible.getAsBoolean(), "a secondary press leaves it");
        Main.get$stage().mouse$(MOUSE_PRESSED, 205, 205, 205, 205, MouseButton.PRIMARY);
        assertFalse(popup.loc$visible.getAsBoolean());
    }

    /** No drag-out for a secondary-button drag, a drag off the strip, or a null event. */
    @Test
    @Order(4)
    void dragOutIsRefusedForOtherPresses() {
        drag(MouseButton.SECONDARY, 10);
        assertTrue(Main.get$inBrowser());
        drag(MouseButton.PRIMARY, 100);
        assertTrue(Main.get$inBrowser());
        // The drag-start rule is read from the first stage extension; a null event must give false
        // rather than fail.
        AppletStageExtension extension = (AppletStageExtension) Main.get$stage().loc$extensions.getAsSequence().get(0);
        assertFalse(extension.loc$shouldDragStart.get().invoke(null));
    }

    /** A primary drag on the strip takes the applet out; closing puts it back. */
    @Test
    @Order(5)
    void dragOutOfThePageAndBack() {
        drag(MouseButton.PRIMARY, 10);
        // Only a primary drag that starts on the strip, at y 10, takes the applet out of the page;
        // the two drags in test 4 left inBrowser true.
        assertFalse(Main.get$inBrowser());
        assertTrue(visible(2), "close icon");
        assertFalse(visible(3), "drag-out icon");
        assertFalse(visible(1), "hint");
        // close() here returns the applet to the page rather than hiding it, so the stage is still
        // visible afterwards and the icons swap back.
        Main.get$stage().close();
        assertTrue(Main.get$inBrowser());
        assertTrue(Main.get$stage().loc$visible.getAsBoolean());
        assertTrue(visible(3), "drag-out icon");
        assertFalse(visible(2), "close icon");
    }
}
