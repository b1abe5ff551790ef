// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.sequence.Sequence;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

import javafx.scene.effect.Effect;
import javafx.scene.input.MouseEvent;

/**
 * A node of the scene graph: visibility, transforms, opacity, hover and the mouse handlers.
 * Subclasses give their local geometry ({@link #shape$()}) and drawing ({@link #paint$}); the
 * transform scales and rotates about the centre of the local bounds.
 */
public abstract class Node extends FXBase {
    public static int VOFF$visible = 0;
    public static int VOFF$translateX = 1;
    public static int VOFF$translateY = 2;
    public static int VOFF$rotate = 3;
    public static int VOFF$scaleX = 4;
    public static int VOFF$scaleY = 5;
    public static int VOFF$opacity = 6;
    public static int VOFF$blocksMouse = 7;
    public static int VOFF$effect = 8;
    public static int VOFF$onMousePressed = 9;
    public static int VOFF$onMouseDragged = 10;
    public static int VOFF$onMouseClicked = 11;
    public static int VOFF$onMouseEntered = 12;
    public static int VOFF$onMouseExited = 13;

    public final BooleanVariable loc$visible = BooleanVariable.make(true);
    public final FloatVariable loc$translateX = FloatVariable.make();
    public final FloatVariable loc$translateY = FloatVariable.make();
    public final FloatVariable loc$rotate = FloatVariable.make();
    public final FloatVariable loc$scaleX = FloatVariable.make(1);
    public final FloatVariable loc$scaleY = FloatVariable.make(1);
    public final FloatVariable loc$opacity = FloatVariable.make(1);
    /** True while the pointer is over this node or one of its children; set by the Scene. */
    public final BooleanVariable loc$hover = BooleanVariable.make();
    public final BooleanVariable loc$blocksMouse = BooleanVariable.make();
    public final ObjectVariable<Effect> loc$effect = ObjectVariable.make();
    public final ObjectVariable<Function1<Void, ? super MouseEvent>> loc$onMousePressed = ObjectVariable.make();
    public final ObjectVariable<Function1<Void, ? super MouseEvent>> loc$onMouseDragged = ObjectVariable.make();
    public final ObjectVariable<Function1<Void, ? super MouseEvent>> loc$onMouseClicked = ObjectVariable.make();
    public final ObjectVariable<Function1<Void, ? super MouseEvent>> loc$onMouseEntered = ObjectVariable.make();
    public final ObjectVariable<Function1<Void, ? super MouseEvent>> loc$onMouseExited = ObjectVariable.make();

    public Node(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 14;
    }

    public int count$() {
        return VCNT$();
    }

    public BooleanVariable loc$visible() {
        return loc$visible;
    }

    public boolean set$visible(boolean value) {
        return loc$visible.setAsBoolean(value);
    }

    public float set$translateX(float value) {
        return loc$translateX.setAsFloat(value);
    }

    public float set$translateY(float value) {
        return loc$translateY.setAsFloat(value);
    }

    public FloatVariable loc$rotate() {
        return loc$rotate;
    }

    public float set$rotate(float value) {
        return loc$rotate.setAsFloat(value);
    }

    public FloatVariable loc$scaleX() {
        return loc$scaleX;
    }

    public FloatVariable loc$scaleY() {
        return loc$scaleY;
    }

    public FloatVariable loc$opacity() {
        return loc$opacity;
    }

    public float set$opacity(float value) {
        return loc$opacity.setAsFloat(value);
    }

    public BooleanVariable loc$hover() {
        return loc$hover;
    }

    public boolean get$hover() {
        return loc$hover.getAsBoolean();
    }

    public boolean set$blocksMouse(boolean value) {
        return loc$blocksMouse.setAsBoolean(value);
    }

    public ObjectVariable<Effect> loc$effect() {
        return loc$effect;
    }

    public Effect set$effect(Effect value) {
        return loc$effect.set(value);
    }

    public Function1<Void, ? super MouseEvent> set$onMousePressed(Function1<Void, ? super MouseEvent> value) {
        return loc$onMousePressed.set(value);
    }

    public Function1<Void, ? super MouseEvent> set$onMouseDragged(Function1<Void, ? super MouseEvent> value) {
        return loc$onMouseDragged.set(value);
    }

    public Function1<Void, ? super MouseEvent> set$onMouseClicked(Function1<Void, ? super MouseEvent> value) {
        return loc$onMouseClicked.set(value);
    }

    public Function1<Void, ? super MouseEvent> set$onMouseEntered(Function1<Void, ? super MouseEvent> value) {
        return loc$onMouseEntered.set(value);
    }

    public Function1<Void, ? super MouseEvent> set$onMouseExited(Function1<Void, ? super MouseEvent> value) {
        return loc$onMouseExited.set(value);
    }

    /** Local geometry for picking and bounds, or null for a node drawn by its children. */
    protected Shape shape$() {
        return null;
    }

    /** Draws the node itself in local coordinates. */
    protected void paint$(Graphics2D g) {
    }

    /** The nodes of a sequence, as an array. */
    static Node[] array(Sequence<Node> nodes) {
        Node[] array = new Node[nodes.size()];
        nodes.toArray(0, array.length, array, 0);
        return array;
    }

    /** The children of a Group or CustomNode, none for a leaf. */
    Node[] children() {
        return new Node[0];
    }

    /** Bounds in local coordinates: the geometry, or the union of the visible children. */
    Rectangle2D localBounds() {
        Shape shape = shape$();
        if (shape != null) {
            return shape.getBounds2D();
        }
        Rectangle2D union = null;
        for (Node child : children()) {
            if (child != null && child.loc$visible.getAsBoolean()) {
                Rectangle2D b = child.transform().createTransformedShape(child.localBounds()).getBounds2D();
                if (union == null) {
                    union = b;
                } else {
                    union.add(b);
                }
            }
        }
        return union != null ? union : new Rectangle2D.Float();
    }

    /** Local to parent: translate, then rotate and scale about the centre of the local bounds. */
    AffineTransform transform() {
        AffineTransform t = AffineTransform.getTranslateInstance(loc$translateX.getAsFloat(), loc$translateY.getAsFloat());
        float sx = loc$scaleX.getAsFloat();
        float sy = loc$scaleY.getAsFloat();
        float angle = loc$rotate.getAsFloat();
        if (sx != 1 || sy != 1 || angle != 0) {
            Rectangle2D b = localBounds();
            t.translate(b.getCenterX(), b.getCenterY());
            t.rotate(Math.toRadians(angle));
            t.scale(sx, sy);
            t.translate(-b.getCenterX(), -b.getCenterY());
        }
        return t;
    }

    /** Draws this node, when visible, with its transform and opacity. */
    void render(Graphics2D g) {
        if (!loc$visible.getAsBoolean()) {
            return;
        }
        AffineTransform savedTransform = g.getTransform();
        Composite savedComposite = g.getComposite();
        g.transform(transform());
        float opacity = Math.max(0, Math.min(1, loc$opacity.getAsFloat()));
        if (opacity < 1) {
            float alpha = savedComposite instanceof AlphaComposite ? ((AlphaComposite) savedComposite).getAlpha() : 1;
            g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha * opacity));
        }
        paint$(g);
        for (Node child : children()) {
            if (child != null) {
                child.render(g);
            }
        }
        g.setTransform(savedTransform);
        g.setComposite(savedComposite);
    }
}
