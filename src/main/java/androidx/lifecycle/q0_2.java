package androidx.lifecycle;

/** ViewModel under its short name. */
public abstract class q0_2 extends ViewModel {
}
