/*
 * Stand-in for AndroidPicker WheelPicker 1.5.x (cn.qqtheme.framework:WheelPicker), vendored in this
 * app as com.style.picker + picker.*, which no registry here serves: only the members this app
 * calls.
 */
package picker.wheel.entity;

/** An entry of a WheelView; the wheel shows its name. */
public interface WheelItem {
    String getName();
}
