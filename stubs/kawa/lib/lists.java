// Stand-in for Kawa's kawa.lib.lists: list building and access.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists
{
  public static final Procedure car = path(0, true);
  public static final Procedure cdr = path(1, false);
  public static final Procedure cadr = path(1, true);
  public static final Procedure caddr = path(2, true);
  public static final Procedure cadddr = path(3, true);

  // Drops that many pairs, then takes the car of the next one or the rest of the list.
  private static Procedure path(int drops, boolean takeCar)
  {
    return new Procedure()
    {
      @Override
      public Object applyN(Object[] args)
      {
        Object list = args[0];
        for (int i = 0; i < drops; i++)
        {
          list = ((Pair) list).getCdr();
        }
        return takeCar ? ((Pair) list).getCar() : list;
      }
    };
  }

  public static Pair cons(Object car, Object cdr)
  {
    return new Pair(car, cdr);
  }

  public static LList reverse(LList list)
  {
    LList reversed = LList.Empty;
    for (Object item : list.toArray())
    {
      reversed = new Pair(item, reversed);
    }
    return reversed;
  }
}
