package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import b.a.F;
import b.a.G;
import b.a.J;
import b.a.p;

import c.d.a.f.o;
import c.d.a.r;

import java.io.File;
import java.net.URL;

/**
 * Overrides here only narrow return types to GlideRequest or GlideRequests, so chained calls keep
 * the app's types without casts at call sites.
 */
public class GlideRequests extends r {
    public GlideRequests(@F c.d.a.f_2 glide, @F c.d.a.f.i_2 lifecycle, @F o treeNode, @F Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @F
    @Override
    @b.a.j
    public GlideRequest<Drawable> c() {
        // These casts hold only while the superclass builds its requests through a(Class), which
        // always returns a GlideRequest.
        return (GlideRequest<Drawable>) super.c();
    }

    @F
    @Override
    @b.a.j
    public GlideRequest<c.d.a.e.d.e.c_2> e() {
        return (GlideRequest<c.d.a.e.d.e.c_2>) super.e();
    }

    @F
    @Override
    @b.a.j
    public GlideRequest<File> f() {
        return (GlideRequest<File>) super.f();
    }

    // Options that are not GlideOptions yet are wrapped before being applied.
    @Override
    public void c(@F c.d.a.i.h_2 options) {
        if (options instanceof GlideOptions) {
            super.c(options);
        } else {
            super.c(new GlideOptions().a(options));
        }
    }

    @F
    @Override
    @b.a.j
    public GlideRequest<Drawable> load(@G String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @F
    @Override
    public synchronized GlideRequests b(@F c.d.a.i.h_2 options) {
        // Returns this rather than the superclass result, so a chain keeps the GlideRequests type.
        super.b(options);
        return this;
    }

    @F
    @Override
    @b.a.j
    public GlideRequest<Drawable> d(@G Drawable drawable) {
        return (GlideRequest<Drawable>) super.d(drawable);
    }
    @F
    @Override
    @b.a.j
    public GlideRequest<Bitmap> b() {
        return (GlideRequest<Bitmap>) super.b();
    }

    @F
    @Override
    @b.a.j
    public GlideRequest<File> d() {
        return (GlideRequest<File>) super.d();
    }


    @F
    @Override
    @b.a.j
    public GlideRequest<File> b(@G Object model) {
        // Unlike a(Object), this model overload yields a File request, not a Drawable one.
        return (GlideRequest<File>) super.b(model);
    }

    @F
    @Override
    @b.a.j
    public <ResourceType> GlideRequest<ResourceType> a(@F Class<ResourceType> resourceClass) {
        // Every typed request is created here, so this must keep returning GlideRequest for the
        // casts above to succeed.
        return new GlideRequest<>(d, this, resourceClass, e);
    }


    @F
    @Override
    public synchronized GlideRequests a(@F c.d.a.i.h_2 requestOptions) {
        super.a(requestOptions);
        return this;
    }

    @F
    @Override
    public GlideRequests a(c.d.a.i.g_2<Object> requestListener) {
        super.a(requestListener);
        return this;
    }

    @F
    @Override
    @b.a.j
    public GlideRequest<Drawable> a(@G Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.a(bitmap);
    }

    @F
    @Override
    @b.a.j
    public GlideRequest<Drawable> a(@G Uri uri) {
        return (GlideRequest<Drawable>) super.a(uri);
    }


    @F
    @Override
    @b.a.j
    public GlideRequest<Drawable> a(@G File file) {
        return (GlideRequest<Drawable>) super.a(file);
    }

    @F
    @Override
    @b.a.j
    public GlideRequest<Drawable> a(@G @J @p Integer resourceId) {
        return (GlideRequest<Drawable>) super.a(resourceId);
    }

    @Override
    @Deprecated
    @b.a.j
    public GlideRequest<Drawable> a(@G URL url) {
        return (GlideRequest<Drawable>) super.a(url);
    }

    @F
    @Override
    @b.a.j
    public GlideRequest<Drawable> a(@G byte[] model) {
        return (GlideRequest<Drawable>) super.a(model);
    }

    @F
    @Override
    @b.a.j
    public GlideRequest<Drawable> a(@G Object model) {
        return (GlideRequest<Drawable>) super.a(model);
    }
}
