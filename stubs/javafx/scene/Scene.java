// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javafx.scene.input.MouseButton;

/**
 * The nodes a Stage shows. It picks the node under the pointer and hands it the mouse: pressed
 * and clicked go to the picked node and then up its parents, stopping after one that blocks the
 * mouse; dragged goes where the press went; hover follows the picked node and its parents.
 */
public class Scene extends FXBase {
    public static int VOFF$content = 0;

    public final SequenceVariable<Node> loc$content = SequenceVariable.make(TypeInfo.<Node>getTypeInfo());

    /** The path (outermost first) of the nodes under the pointer. */
    private List<Node> hoverPath = Collections.emptyList();
    /** The path the last press was picked on, and how many of its innermost nodes it went to. */
    private List<Node> pressPath = Collections.emptyList();
    private int pressCount;
    /** The button held since the last press, or null. */
    private MouseButton pressed;

    public Scene(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 1;
    }

    public int count$() {
        return VCNT$();
    }

    public SequenceVariable<Node> loc$content() {
        return loc$content;
    }

    /**
     * One mouse event at a scene point; awtId is java.awt.event.MouseEvent's MOUSE_MOVED,
     * MOUSE_PRESSED, MOUSE_DRAGGED, MOUSE_RELEASED or MOUSE_CLICKED.
     */
    public void mouse$(int awtId, float sceneX, float sceneY, float screenX, float screenY, MouseButton button) {
        Point2D.Float point = new Point2D.Float(sceneX, sceneY);
        if (awtId == MouseEvent.MOUSE_MOVED) {
            hover(pick(point), point, screenX, screenY, null);
        } else if (awtId == MouseEvent.MOUSE_PRESSED) {
            pressed = button;
            List<Node> path = pick(point);
            hover(path, point, screenX, screenY, button);
            pressPath = path;
            pressCount = chainLength(path);
            deliver(path, pressCount, 0, point, screenX, screenY, button);
        } else if (awtId == MouseEvent.MOUSE_DRAGGED) {
            deliver(pressPath, pressCount, 1, point, screenX, screenY, pressed);
        } else if (awtId == MouseEvent.MOUSE_RELEASED) {
            pressed = null;
        } else if (awtId == MouseEvent.MOUSE_CLICKED) {
            List<Node> path = pick(point);
            deliver(path, chainLength(path), 2, point, screenX, screenY, button);
        }
    }

    /** The button held since the last press, or null; used by the Stage for its drag-out event. */
    public MouseButton pressed$() {
        return pressed;
    }

    /** Draws the content; used by the Stage's window. */
    public void render$(Graphics2D g) {
        for (Node node : roots()) {
            if (node != null) {
                node.render(g);
            }
        }
    }

    /** The size that shows all visible content from the scene origin; used by the Stage's window. */
    public Dimension size$() {
        double width = 1;
        double height = 1;
        for (Node node : roots()) {
            if (node != null && node.loc$visible.getAsBoolean()) {
                Rectangle2D b = node.transform().createTransformedShape(node.localBounds()).getBounds2D();
                width = Math.max(width, b.getMaxX());
                height = Math.max(height, b.getMaxY());
            }
        }
        return new Dimension((int) Math.ceil(width), (int) Math.ceil(height));
    }

    private Node[] roots() {
        return Node.array(loc$content.getAsSequence());
    }

    /** The path from a root to the topmost visible node under the point, empty if none. */
    private List<Node> pick(Point2D point) {
        Node[] roots = roots();
        List<Node> path = new ArrayList<Node>();
        for (int i = roots.length - 1; i >= 0; i--) {
            if (pick(roots[i], point, path)) {
                return path;
            }
        }
        return path;
    }

    private static boolean pick(Node node, Point2D pointInParent, List<Node> path) {
        if (node == null || !node.loc$visible.getAsBoolean()) {
            return false;
        }
        Point2D local;
        try {
            local = node.transform().inverseTransform(pointInParent, null);
        } catch (NoninvertibleTransformException flat) {
            return false;
        }
        path.add(node);
        Node[] children = node.children();
        for (int i = children.length - 1; i >= 0; i--) {
            if (pick(children[i], local, path)) {
                return true;
            }
        }
        Shape shape = node.shape$();
        if (shape != null && shape.contains(local)) {
            return true;
        }
        path.remove(path.size() - 1);
        return false;
    }

    /** How many nodes, from the innermost up, a press or click on the path goes to. */
    private static int chainLength(List<Node> path) {
        int count = 0;
        for (int i = path.size() - 1; i >= 0; i--) {
            count++;
            if (path.get(i).loc$blocksMouse.getAsBoolean()) {
                break;
            }
        }
        return count;
    }

    /** Sets hover along the new path and tells the nodes the pointer left or entered. */
    private void hover(List<Node> path, Point2D point, float screenX, float screenY, MouseButton button) {
        List<Node> old = hoverPath;
        hoverPath = path;
        for (int i = old.size() - 1; i >= 0; i--) {
            Node node = old.get(i);
            if (!path.contains(node)) {
                node.loc$hover.setAsBoolean(false);
                call(node.loc$onMouseExited, old, i, point, screenX, screenY, button);
            }
        }
        for (int i = 0; i < path.size(); i++) {
            Node node = path.get(i);
            if (!old.contains(node)) {
                node.loc$hover.setAsBoolean(true);
                call(node.loc$onMouseEntered, path, i, point, screenX, screenY, button);
            }
        }
    }

    /** Hands a pressed (kind 0), dragged (1) or clicked (2) event to the count innermost nodes. */
    private void deliver(List<Node> path, int count, int kind, Point2D point, float screenX, float screenY,
            MouseButton button) {
        for (int i = path.size() - 1; i >= path.size() - count; i--) {
            Node node = path.get(i);
            ObjectVariable<Function1<Void, ? super javafx.scene.input.MouseEvent>> handler = kind == 0
                    ? node.loc$onMousePressed : kind == 1 ? node.loc$onMouseDragged : node.loc$onMouseClicked;
            call(handler, path, i, point, screenX, screenY, button);
        }
    }

    /** Calls a handler of path[index] with an event whose x and y are local to that node. */
    private void call(ObjectVariable<Function1<Void, ? super javafx.scene.input.MouseEvent>> handler,
            List<Node> path, int index, Point2D point, float screenX, float screenY, MouseButton button) {
        Function1<Void, ? super javafx.scene.input.MouseEvent> function = handler.get();
        if (function == null) {
            return;
        }
        AffineTransform toScene = new AffineTransform();
        for (int i = 0; i <= index; i++) {
            toScene.concatenate(path.get(i).transform());
        }
        Point2D local = point;
        try {
            local = toScene.inverseTransform(point, null);
        } catch (NoninvertibleTransformException flat) {
            // keep the scene point
        }
        function.invoke(javafx.scene.input.MouseEvent.make$((float) local.getX(), (float) local.getY(),
                screenX, screenY, button, pressed == MouseButton.PRIMARY));
    }
}
