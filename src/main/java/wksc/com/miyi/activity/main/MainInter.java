/*
 * Empty contract that MainPresenter stores as its view callback; it declares nothing.
 */
package wksc.com.miyi.activity.main;

public interface MainInter {
}
