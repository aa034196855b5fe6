/*
 * Declares an empty class; instances hold no state and define no behaviour.
 */
package wksc.com.miyi.bean;

public class Draler {
}
