// Stand-in for the JavaFX 1.x runtime, which no registry serves: written from its callers in this project.
package javafx.stage;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.ObjectVariable;

import javafx.lang.FX;
import javafx.scene.input.MouseEvent;

/**
 * What a stage does as an applet in a web page: during a drag in the page it asks shouldDragStart,
 * and on true the applet leaves the page and onDragStarted runs; closing the stage while out puts
 * it back and onAppletRestored runs.
 */
public class AppletStageExtension extends StageExtension {
    public static int VOFF$shouldDragStart = 0;
    public static int VOFF$onDragStarted = 1;
    public static int VOFF$onAppletRestored = 2;
    public static int VOFF$useDefaultClose = 3;

    public final ObjectVariable<Function1<Boolean, ? super MouseEvent>> loc$shouldDragStart = ObjectVariable.make();
    public final ObjectVariable<Function0<Void>> loc$onDragStarted = ObjectVariable.make();
    public final ObjectVariable<Function0<Void>> loc$onAppletRestored = ObjectVariable.make();
    public final BooleanVariable loc$useDefaultClose = BooleanVariable.make(true);

    public AppletStageExtension(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 4;
    }

    public int count$() {
        return VCNT$();
    }

    /** True when the script runs as an applet, whose plug-in can drag it out of the page. */
    public static boolean get$appletDragSupported() {
        return FX.getArgument("javafx.applet") != null;
    }

    public Function1<Boolean, ? super MouseEvent> set$shouldDragStart(Function1<Boolean, ? super MouseEvent> value) {
        return loc$shouldDragStart.set(value);
    }

    public Function0<Void> set$onDragStarted(Function0<Void> value) {
        return loc$onDragStarted.set(value);
    }

    public Function0<Void> set$onAppletRestored(Function0<Void> value) {
        return loc$onAppletRestored.set(value);
    }

    public boolean set$useDefaultClose(boolean value) {
        return loc$useDefaultClose.setAsBoolean(value);
    }
}
