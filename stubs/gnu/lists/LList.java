// Stand-in for Kawa's gnu.lists.LList: a linked list of pairs, ended by Empty.
package gnu.lists;

import java.util.ArrayList;

public class LList
{
  public static final LList Empty = new LList();

  public static LList list1(Object x1)
  {
    return new Pair(x1, Empty);
  }

  public static LList list2(Object x1, Object x2)
  {
    return new Pair(x1, list1(x2));
  }

  public static LList list3(Object x1, Object x2, Object x3)
  {
    return new Pair(x1, list2(x2, x3));
  }

  public static LList list4(Object x1, Object x2, Object x3, Object x4)
  {
    return new Pair(x1, list3(x2, x3, x4));
  }

  public static LList makeList(Object[] items, int offset)
  {
    LList list = Empty;
    for (int i = items.length; --i >= offset; )
    {
      list = new Pair(items[i], list);
    }
    return list;
  }

  public static LList reverseInPlace(Object list)
  {
    LList reversed = Empty;
    while (list != Empty)
    {
      Pair pair = (Pair) list;
      list = pair.cdr;
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }

  public Object[] toArray()
  {
    ArrayList<Object> items = new ArrayList<>();
    for (Object list = this; list != Empty; list = ((Pair) list).cdr)
    {
      items.add(((Pair) list).car);
    }
    return items.toArray();
  }
}
