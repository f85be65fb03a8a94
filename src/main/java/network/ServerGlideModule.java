/*
 * Plugs a String loader into Glide that rewrites http(s) URLs with HttpRequest.resolve and hands
 * the result to Glide's GlideUrl loader for the actual fetch. The factory builds each Loader
 * around that GlideUrl loader, and prepend puts it ahead of Glide's built-in String loaders.
 */
package network;

import android.content.Context;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import java.io.InputStream;

/**
 * Manifest-declared Glide module: http(s) String models go through HttpRequest.resolve, then
 * Glide's own GlideUrl loader, so images follow the stones.server setting.
 */
public final class ServerGlideModule implements com.bumptech.glide.module.GlideModule {
  @Override
  public void applyOptions(Context context, GlideBuilder builder) {}

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    registry.prepend(String.class, InputStream.class, new Factory());
  }

  private static final class Factory implements ModelLoaderFactory<String, InputStream> {
    @Override
    public ModelLoader<String, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new Loader(multiFactory.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public void teardown() {}
  }

  private static final class Loader implements ModelLoader<String, InputStream> {
    private final ModelLoader<GlideUrl, InputStream> urlLoader;

    Loader(ModelLoader<GlideUrl, InputStream> urlLoader) {
      this.urlLoader = urlLoader;
    }

    @Override
    public LoadData<InputStream> buildLoadData(String model, int width, int height, Options options) {
      // The GlideUrl wraps the rewritten address, so caching is keyed on the server actually used.
      return urlLoader.buildLoadData(new GlideUrl(HttpRequest.resolve(model)), width, height, options);
    }

    @Override
    public boolean handles(String model) {
      // The prefix check is case-sensitive; other strings, such as file paths, fall through to
      // later loaders.
      return model.startsWith("http://") || model.startsWith("https://");
    }
  }
}
