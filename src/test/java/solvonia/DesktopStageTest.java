/*
 * Loads solvonia.Main with no arguments, as on the desktop, and checks the scene graph node by
 * node. It then drives the stage with mouse events to test window dragging, a press with no page
 * behind it, the refused drag-out and the close icon. All tests share the one loaded stage, so
 * their order matters. Test 2 leaves the stage at (150,250), and test 5 closes it, so it must stay
 * last.
 */
package solvonia;

import static java.awt.event.MouseEvent.MOUSE_CLICKED;
import static java.awt.event.MouseEvent.MOUSE_DRAGGED;
import static java.awt.event.MouseEvent.MOUSE_MOVED;
import static java.awt.event.MouseEvent.MOUSE_PRESSED;
import static java.awt.event.MouseEvent.MOUSE_RELEASED;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.runtime.sequence.Sequence;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import javafx.scene.Node;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.shape.Line;
import javafx.scene.shape.Polygon;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Text;
import javafx.stage.AppletStageExtension;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The stage on the desktop, loaded as the launcher loads it, with no FX arguments. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class DesktopStageTest {
    @BeforeAll
    static void load() throws Exception {
        // Without "-applet" or isApplet=true, Main takes the desktop path, which every test below
        // relies on.
        com.sun.javafx.runtime.Main.load("solvonia.Main");
    }

    /** The stage and its scene. */
    @Test
    @Order(1)
    void buildsTheStage() {
        Stage stage = Main.get$stage();
        assertSame(StageStyle.UNDECORATED, stage.loc$style.get());
        assertTrue(stage.loc$visible.getAsBoolean());
        // Root nodes are read by position: 0 background, 1 title, 3 separator, 4 image, 5 red
        // area; index 2 is not checked.
        Sequence<Node> root = Main.get$g().loc$content().getAsSequence();
        Rectangle background = (Rectangle) root.get(0);
        assertEquals(520, background.loc$width.getAsFloat());
        assertEquals(400, background.loc$height.getAsFloat());
        assertSame(Color.get$BLACK(), background.loc$fill.get());
        Text title = (Text) root.get(1);
        assertEquals("PHOTO EFFECTS", title.loc$content.get());
        assertEquals(10, title.loc$x.getAsFloat());
        assertEquals(17, title.loc$y.getAsFloat());
        assertSame(Color.get$GRAY(), title.loc$fill.get());
        Line separator = (Line) root.get(3);
        assertEquals(30, separator.loc$startY.getAsFloat());
        assertEquals(520, separator.loc$endX.getAsFloat());
        ImageView image = (ImageView) root.get(4);
        assertEquals(10, image.loc$translateX.getAsFloat());
        assertEquals(40, image.loc$translateY.getAsFloat());
        assertEquals(500, image.loc$image.get().get$width());
        Polygon area = (Polygon) root.get(5);
        assertSame(Color.get$RED(), area.loc$stroke.get());
        // The points are x,y pairs, four vertices: (10,230), (85,210), (118,218), (10,250).
        assertEquals(Arrays.asList(10f, 230f, 85f, 210f, 118f, 218f, 10f, 250f), area.loc$points.getAsSequence());
        Sequence<Node> controls = Main.get$dragControl().loc$content().getAsSequence();
        // The icons are the reverse of the applet case: the close icon shows and the drag-out icon
        // hides.
        assertFalse(controls.get(1).loc$visible.getAsBoolean(), "hint");
        assertTrue(controls.get(2).loc$visible.getAsBoolean(), "close icon");
        assertFalse(controls.get(3).loc$visible.getAsBoolean(), "drag-out icon");
    }

    /** A drag on the top strip moves the stage by the grab offset; elsewhere it does not. */
    @Test
    @Order(2)
    void dragOnTheTopStripMovesTheStage() {
        Stage stage = Main.get$stage();
        stage.set$x(100);
        stage.set$y(200);
        // mouse$ takes scene x,y and then screen x,y; this press is at scene y 100, below the top
        // strip, so the drag leaves x at 100.
        stage.mouse$(MOUSE_PRESSED, 30, 100, 130, 300, MouseButton.PRIMARY);
        stage.mouse$(MOUSE_DRAGGED, 30, 100, 180, 350, MouseButton.PRIMARY);
        stage.mouse$(MOUSE_RELEASED, 30, 100, 180, 350, MouseButton.PRIMARY);
        assertEquals(100, stage.get$x());
        // Here the press is at scene (30,10) on the strip; the stage lands at screen minus scene
        // position, 180-30 = 150 and 260-10 = 250, the same 50,50 the pointer moved.
        stage.mouse$(MOUSE_PRESSED, 30, 10, 130, 210, MouseButton.PRIMARY);
        stage.mouse$(MOUSE_DRAGGED, 30, 10, 180, 260, MouseButton.PRIMARY);
        stage.mouse$(MOUSE_RELEASED, 30, 10, 180, 260, MouseButton.PRIMARY);
        assertEquals(150, stage.get$x());
        assertEquals(250, stage.get$y());
    }

    /** On the desktop there is no page, so a press on the area calls nothing and does not fail. */
    @Test
    @Order(3)
    void reservingOnTheDesktopDoesNothing() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            // The screen coordinates are zero because only the scene point (30,235) inside the
            // area matters here.
            Main.get$stage().mouse$(MOUSE_PRESSED, 30, 235, 0, 0, MouseButton.PRIMARY);
        } finally {
            System.setOut(out);
        }
        // Nothing at all may be printed, not even a line ending, so the output is not trimmed.
        assertEquals("", printed.toString());
    }

    /** Outside the page no drag-out starts, even for a primary press on the hovered strip. */
    @Test
    @Order(4)
    void dragOutIsRefusedOutsideThePage() {
        Stage stage = Main.get$stage();
        // A move onto the strip at scene (30,10) sets dragRect's hover, so the refusal below
        // cannot come from the pointer being off the strip.
        stage.mouse$(MOUSE_MOVED, 30, 10, 130, 210, null);
        assertTrue(Main.get$dragRect().get$hover());
        AppletStageExtension extension = (AppletStageExtension) stage.loc$extensions.getAsSequence().get(0);
        // The event is a primary press on the hovered strip, the case that drags out in the page,
        // so false here can only come from running outside the page.
        assertFalse(extension.loc$shouldDragStart.get().invoke(MouseEvent.make$(30, 10, 130, 210, MouseButton.PRIMARY, true)));
    }

    /** A click on the close icon closes the stage. */
    @Test
    @Order(5)
    void closeIconClosesTheStage() {
        Stage stage = Main.get$stage();
        // (502,14) lies near the right end of the 520-wide strip, above the separator at y 30.
        stage.mouse$(MOUSE_CLICKED, 502, 14, 0, 0, MouseButton.PRIMARY);
        assertFalse(stage.loc$visible.getAsBoolean());
    }
}
