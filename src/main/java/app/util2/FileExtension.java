/*
 * Enumerates cache file suffixes; toString yields the dot-prefixed suffix, such as ".json".
 */
package app.util2;

public enum FileExtension {
  JSON(".json"),
  ZIP(".zip");

  public final String extension;

  FileExtension(String extension) {
    this.extension = extension;
  }

  @Override
  public String toString() {
    return this.extension;
  }
}
