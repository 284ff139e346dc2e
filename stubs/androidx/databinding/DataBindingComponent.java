// Stand-in for the data binding runtime: the (empty) component interface.
package androidx.databinding;

public interface DataBindingComponent {
}
