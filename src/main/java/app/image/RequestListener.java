package app.image;

import b.a.G;

import c.d.a.e.b.B;
import c.d.a.i.a.r;

/**
 * The boolean each callback returns is handed back to the library by ListenerWrapper.
 */
public interface RequestListener<R> {
    boolean onLoadFailed(@G B e, Object model, r<R> target, boolean isFirstResource);
    boolean onResourceReady(R resource, Object model, r<R> target,
                            c.d.a.e.a_2 dataSource, boolean isFirstResource);
}
