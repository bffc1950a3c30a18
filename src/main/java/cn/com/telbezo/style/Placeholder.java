/*
 * Empty final class with no fields, methods or behaviour.
 */
package cn.com.telbezo.style;

public final class Placeholder {

}
