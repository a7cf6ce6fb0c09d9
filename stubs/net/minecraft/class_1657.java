// Stand-in for PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1297 {
    public class_1799[] hands = new class_1799[2];
    public class_2561 message;
    public boolean overlay;
    public class_1268 swung;
    /**
     * An unset hand gives null here, where Minecraft gives an empty stack.
     */
    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
    public void method_7353(class_2561 text, boolean overlay) { message = text; this.overlay = overlay; }
    public void method_23667(class_1268 hand, boolean fromServer) { swung = hand; }
}
