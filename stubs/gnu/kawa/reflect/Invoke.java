// Stand-in for Kawa's gnu.kawa.reflect.Invoke: (make class arg ...) and (invoke obj 'name arg ...)
// through Java reflection.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke
{
  /** make: a new instance of the named class, through the public constructor that takes the args. */
  public static final Procedure make = new Procedure()
  {
    @Override
    public Object applyN(Object[] args) throws Throwable
    {
      Object[] params = Arrays.copyOfRange(args, 1, args.length);
      for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors())
      {
        Object[] fitted = fit(constructor, params);
        if (fitted != null)
        {
          return call(() -> constructor.newInstance(fitted));
        }
      }
      throw new NoSuchMethodException("no constructor of " + args[0] + " for " + Arrays.toString(params));
    }
  };

  /** invoke: calls the public method of that name on the object that takes the args. */
  public static final Procedure invoke = new Procedure()
  {
    @Override
    public Object applyN(Object[] args) throws Throwable
    {
      Object target = args[0];
      Object[] params = Arrays.copyOfRange(args, 2, args.length);
      // The first fitting method wins, in getMethods order, which Java leaves unspecified; Kawa's
      // invoke picks the most specific overload.
      for (Method method : target.getClass().getMethods())
      {
        Object[] fitted = method.getName().equals(args[1].toString()) ? fit(method, params) : null;
        if (fitted != null)
        {
          return call(() -> method.invoke(target, fitted));
        }
      }
      throw new NoSuchMethodException("no method " + args[1] + " of " + target.getClass().getName()
          + " for " + Arrays.toString(params));
    }
  };

  private interface Call
  {
    Object run() throws ReflectiveOperationException;
  }

  // The called code's own exception is thrown as it is.
  private static Object call(Call call) throws Throwable
  {
    try
    {
      return call.run();
    }
    catch (InvocationTargetException e)
    {
      throw e.getCause();
    }
  }

  // The args converted to the parameters' types (numbers to the parameter's number type), or null
  // where they do not fit.
  private static Object[] fit(Executable executable, Object[] args)
  {
    Class<?>[] types = executable.getParameterTypes();
    if (types.length != args.length)
    {
      return null;
    }
    Object[] fitted = new Object[args.length];
    for (int i = 0; i < args.length; i++)
    {
      Class<?> type = MethodType.methodType(types[i]).wrap().returnType();
      Object arg = args[i];
      if (arg instanceof Number && !type.isInstance(arg))
      {
        Number number = (Number) arg;
        arg = type == Integer.class ? (Object) number.intValue()
            : type == Long.class ? (Object) number.longValue()
            : type == Float.class ? (Object) number.floatValue()
            : type == Double.class ? (Object) number.doubleValue() : arg;
      }
      if (arg == null ? types[i].isPrimitive() : !type.isInstance(arg))
      {
        return null;
      }
      fitted[i] = arg;
    }
    return fitted;
  }
}
