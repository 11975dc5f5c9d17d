// Stand-in for Kawa's gnu.mapping.SimpleSymbol: a symbol interned by its name.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol
{
  private static final ConcurrentHashMap<String, SimpleSymbol> TABLE = new ConcurrentHashMap<>();

  public SimpleSymbol(String name)
  {
    super(name);
  }

  /** The one symbol of this name: the first that was resolved. */
  public Object readResolve()
  {
    SimpleSymbol interned = TABLE.putIfAbsent(getName(), this);
    return interned == null ? this : interned;
  }
}
