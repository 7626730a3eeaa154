/*
 * Declares one callback, eventEned, which receives two int arguments, direccion and id.
 */
package dev.com.jongewaard.warhorn.ImageViewScrolling;

public interface IEventEnd {
    public void eventEned(int direccion, int id);
}
