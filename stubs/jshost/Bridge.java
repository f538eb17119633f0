/*
 * Stand-in for the code the Java-to-JavaScript translator emits: carries each rewritten use of a
 * stub type out against the JavaScript objects of the page, and turns values from one side into
 * the other by their declared Java type.
 */
package jshost;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Parameter;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.htmlunit.corejs.javascript.BaseFunction;
import org.htmlunit.corejs.javascript.Context;
import org.htmlunit.corejs.javascript.Delegator;
import org.htmlunit.corejs.javascript.Function;
import org.htmlunit.corejs.javascript.NativeJavaObject;
import org.htmlunit.corejs.javascript.ScriptRuntime;
import org.htmlunit.corejs.javascript.Scriptable;
import org.htmlunit.corejs.javascript.ScriptableObject;
import org.htmlunit.corejs.javascript.Undefined;
import org.htmlunit.javascript.HtmlUnitScriptable;
import org.htmlunit.javascript.JavaScriptEngine;

import com.ibm.jdojo.lang.IJSFunction;
import com.ibm.jdojo.lang.annotations.Inline;
import com.ibm.jdojo.lang.annotations.Stub;

import org.objectweb.asm.Type;

public final class Bridge {

  private static final MethodHandles.Lookup LOOKUP = MethodHandles.lookup();

  /** The JavaScript value of each Java object bound to one. */
  private static final Map<Object, Object> JS_OF = new IdentityHashMap<>();

  /** The Java objects bound to each JavaScript value (see key). */
  private static final Map<Object, List<Object>> JAVA_OF = new IdentityHashMap<>();

  private static final Map<String, Function> TEMPLATES = new HashMap<>();

  private static final Map<Class<?>, Object> STATICS = new HashMap<>();

  /** Stands for the receiver of a static member. */
  private static final Object STATIC = new Object();

  private static final sun.misc.Unsafe UNSAFE;

  static {
    try {
      Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
      field.setAccessible(true);
      UNSAFE = (sun.misc.Unsafe) field.get(null);
    } catch (ReflectiveOperationException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  private Bridge() {
  }

  /** Links a rewritten instruction (see Agent) to the host, or back to plain Java for Java members. */
  public static CallSite bootstrap(MethodHandles.Lookup lookup, String name, MethodType type, Class<?> owner,
      String kind) throws ReflectiveOperationException {
    MethodHandle target;
    boolean isStatic = kind.endsWith("static");
    if (kind.equals("cast")) {
      target = MethodHandles.insertArguments(handle("cast", Class.class, Object.class), 0, owner);
    } else if (kind.startsWith("invoke")) {
      MethodType javaType = isStatic ? type : type.dropParameterTypes(0, 1);
      Method method = findMethod(owner, name, javaType.parameterArray());
      if (method == null || !runsInPage(method)) {
        return new ConstantCallSite(isStatic ? lookup.findStatic(owner, name, javaType)
            : lookup.findVirtual(owner, name, javaType).asType(type));
      }
      target = MethodHandles.insertArguments(handle("invoke", Method.class, Object.class, Object[].class), 0, method);
      target = isStatic ? MethodHandles.insertArguments(target, 0, STATIC) : target;
      target = target.asCollector(Object[].class, javaType.parameterCount());
    } else {
      Field field = findField(owner, name);
      boolean get = kind.startsWith("get");
      if (field == null || field.isSynthetic() || !Agent.inStubPackage(Type.getInternalName(field.getDeclaringClass()))) {
        Class<?> valueType = get ? type.returnType() : type.parameterType(type.parameterCount() - 1);
        return new ConstantCallSite((get ? (isStatic ? lookup.findStaticGetter(owner, name, valueType)
            : lookup.findGetter(owner, name, valueType)) : (isStatic ? lookup.findStaticSetter(owner, name, valueType)
            : lookup.findSetter(owner, name, valueType))).asType(type));
      }
      target = get ? handle("get", Field.class, Object.class) : handle("put", Field.class, Object.class, Object.class);
      target = MethodHandles.insertArguments(target, 0, field);
      target = isStatic ? MethodHandles.insertArguments(target, 0, STATIC) : target;
    }
    return new ConstantCallSite(target.asType(type));
  }

  /** Called at the start of each stub constructor: binds the new object to its JavaScript object. */
  public static void construct(Object self, Class<?> type, String descriptor, Object[] args) {
    inPage(cx -> {
      for (Constructor<?> constructor : type.getDeclaredConstructors()) {
        if (Type.getConstructorDescriptor(constructor).equals(descriptor)) {
          Inline inline = constructor.getAnnotation(Inline.class);
          if (inline != null) {
            bind(self, callTemplate(inline.value(), constructor.getParameters(), null, args));
          } else if (!JS_OF.containsKey(self)) {
            bind(self, cx.newObject(scope()));
          }
        }
      }
      return null;
    });
  }

  static Object invoke(Method method, Object self, Object[] args) {
    return inPage(cx -> {
      Object receiver = receiver(method.getDeclaringClass(), self);
      Inline inline = method.getAnnotation(Inline.class);
      Object result;
      if (inline != null) {
        String template = inline.value().contains("#{expression}") ? inline.value() : "#{expression}." + inline.value();
        result = callTemplate(template, method.getParameters(), receiver, args);
      } else if (isChainedSetter(method)) {
        ScriptableObject.putProperty((Scriptable) receiver, method.getName(), toJs(args[0]));
        return self;
      } else {
        Object function = property(receiver, method.getName());
        if (!(function instanceof Function)) {
          throw new UnsupportedOperationException(method.getName() + " is not a function in the page");
        }
        result = call((Function) function, receiver, toJs(args));
      }
      return toJava(result, method.getReturnType());
    });
  }

  static Object get(Field field, Object self) {
    return inPage(cx -> {
      Object receiver = receiver(field.getDeclaringClass(), self);
      Inline inline = field.getAnnotation(Inline.class);
      Object value = inline == null ? property(receiver, field.getName())
          : callTemplate(inline.value(), new Parameter[0], receiver, new Object[0]);
      return toJava(value, field.getType());
    });
  }

  static void put(Field field, Object self, Object value) {
    inPage(cx -> {
      Object receiver = receiver(field.getDeclaringClass(), self);
      Inline inline = field.getAnnotation(Inline.class);
      if (inline == null) {
        ScriptableObject.putProperty((Scriptable) receiver, field.getName(), toJs(value));
      } else {
        call(template(inline.value() + " = ${value}", new String[] {"value"}), scope(), new Object[] {receiver, toJs(value)});
      }
      return null;
    });
  }

  /** A cast to a stub class: the same JavaScript value, seen as that class. */
  static Object cast(Class<?> type, Object value) {
    if (value == null || type.isInstance(value)) {
      return value;
    }
    return inPage(cx -> view(JS_OF.containsKey(value) ? JS_OF.get(value) : value, type));
  }

  // ---- values ----

  static Object toJs(Object value) {
    if (value == null || value instanceof String || value instanceof Boolean || value instanceof Integer
        || value instanceof Double || value instanceof Scriptable) {
      return value;
    }
    if (value instanceof Number) {
      return ((Number) value).doubleValue();
    }
    if (value instanceof Character) {
      return value.toString();
    }
    if (value instanceof Enum) {
      return enumValue((Enum<?>) value);
    }
    Object js = JS_OF.get(value);
    if (js != null) {
      return js;
    }
    if (value.getClass().isArray()) {
      Object[] items = new Object[Array.getLength(value)];
      for (int i = 0; i < items.length; i++) {
        items[i] = toJs(Array.get(value, i));
      }
      return Context.getCurrentContext().newArray(scope(), items);
    }
    Method function = functionMethod(value.getClass());
    if (function != null) {
      js = new JavaFunction(value, function);
    } else {
      Set<Method> methods = stubInterfaceMethods(value.getClass());
      if (methods.isEmpty()) {
        return Context.javaToJS(value, scope());
      }
      Scriptable object = Context.getCurrentContext().newObject(scope());
      for (Method method : methods) {
        ScriptableObject.putProperty(object, method.getName(), new JavaFunction(value, method));
      }
      js = object;
    }
    bind(value, js);
    return js;
  }

  private static Object[] toJs(Object[] values) {
    Object[] result = new Object[values.length];
    for (int i = 0; i < values.length; i++) {
      result[i] = toJs(values[i]);
    }
    return result;
  }

  static Object toJava(Object value, Class<?> type) {
    if (value instanceof NativeJavaObject) {
      value = ((NativeJavaObject) value).unwrap();
    }
    boolean absent = value == null || value == Undefined.instance;
    if (type == void.class) {
      return null;
    } else if (type == boolean.class) {
      return ScriptRuntime.toBoolean(value);
    } else if (type.isPrimitive()) {
      double number = absent ? 0 : ScriptRuntime.toNumber(value);
      return type == int.class ? (Object) (int) number : type == long.class ? (Object) (long) number : number;
    } else if (absent) {
      return null;
    } else if (type == String.class) {
      return ScriptRuntime.toString(value);
    } else if (type == Object.class) {
      return plain(value);
    } else if (type.isEnum()) {
      for (Object constant : type.getEnumConstants()) {
        if (enumValue((Enum<?>) constant).equals(ScriptRuntime.toString(value))) {
          return constant;
        }
      }
      return null;
    } else if (type.isArray()) {
      if (!(value instanceof Scriptable) || property(value, "length") == Undefined.instance) {
        return null;
      }
      Object array = Array.newInstance(type.getComponentType(), ScriptRuntime.toInt32(property(value, "length")));
      for (int i = 0; i < Array.getLength(array); i++) {
        Object item = ScriptableObject.getProperty((Scriptable) value, i);
        Array.set(array, i, toJava(item == Scriptable.NOT_FOUND ? null : item, type.getComponentType()));
      }
      return array;
    }
    return view(value, type);
  }

  /** A value typed Object: a Java string, number or boolean, or an object a later cast can view. */
  private static Object plain(Object value) {
    if (value instanceof CharSequence) {
      return value.toString();
    } else if (value instanceof Number) {
      double number = ((Number) value).doubleValue();
      return number == (int) number ? (Object) (int) number : number;
    } else if (value instanceof Boolean) {
      return value;
    }
    List<Object> known = JAVA_OF.get(key(value));
    return known == null || known.isEmpty() ? value : known.get(0);
  }

  /** The one Java object of this type for a JavaScript value. */
  private static Object view(Object js, Class<?> type) {
    List<Object> known = JAVA_OF.get(key(js));
    if (known != null) {
      for (Object candidate : known) {
        if (type.isInstance(candidate)) {
          return candidate;
        }
      }
    }
    Object view;
    if (type.isInterface()) {
      view = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
          (proxy, method, args) -> proxyCall(js, type, proxy, method, args == null ? new Object[0] : args));
    } else {
      try {
        view = UNSAFE.allocateInstance(type);
      } catch (InstantiationException e) {
        throw new IllegalStateException(e);
      }
    }
    bind(view, js);
    return view;
  }

  private static Object proxyCall(Object js, Class<?> type, Object proxy, Method method, Object[] args) {
    if (method.getDeclaringClass() == Object.class) {
      switch (method.getName()) {
        case "equals":
          return proxy == args[0];
        case "hashCode":
          return System.identityHashCode(proxy);
        default:
          return type.getSimpleName() + " in the page";
      }
    }
    return inPage(cx -> {
      boolean isFunction = js instanceof Function && IJSFunction.class.isAssignableFrom(type);
      Object function = isFunction ? js : property(js, method.getName());
      Object result = call((Function) function, isFunction ? scope() : js, toJs(args));
      return toJava(result, method.getReturnType());
    });
  }

  private static void bind(Object java, Object js) {
    Object previous = JS_OF.put(java, js);
    if (previous != null) {
      JAVA_OF.get(key(previous)).remove(java);
    }
    JAVA_OF.computeIfAbsent(key(js), k -> new ArrayList<>()).add(java);
  }

  /** Browser objects count by their node, other JavaScript objects by identity, other values by text. */
  private static Object key(Object js) {
    if (js instanceof Delegator) {
      js = ((Delegator) js).getDelegee();
    }
    if (js instanceof HtmlUnitScriptable && ((HtmlUnitScriptable) js).getDomNodeOrNull() != null) {
      return ((HtmlUnitScriptable) js).getDomNodeOrNull();
    }
    return js instanceof Scriptable ? js : js.toString().intern();
  }

  private static Object enumValue(Enum<?> constant) {
    try {
      Inline inline = constant.getDeclaringClass().getField(constant.name()).getAnnotation(Inline.class);
      return inline == null ? constant.name() : callTemplate(inline.value(), new Parameter[0], null, new Object[0]);
    } catch (NoSuchFieldException e) {
      throw new IllegalStateException(e);
    }
  }

  // ---- the page ----

  private interface PageAction<T> {
    T run(Context cx);
  }

  /** Runs the action with the page's JavaScript context, under the page's lock. */
  private static <T> T inPage(PageAction<T> action) {
    synchronized (Browser.LOCK) {
      return engine().getContextFactory().call(action::run);
    }
  }

  private static Scriptable scope() {
    return Browser.page().getEnclosingWindow().getScriptableObject();
  }

  private static Object call(Function function, Object self, Object[] args) {
    Scriptable receiver = self instanceof Scriptable ? (Scriptable) self : scope();
    return engine().callFunction(Browser.page(), function, scope(), receiver, args);
  }

  private static JavaScriptEngine engine() {
    return (JavaScriptEngine) Browser.page().getWebClient().getJavaScriptEngine();
  }

  /** A property of a JavaScript value; only null and undefined have none. */
  private static Object property(Object object, String name) {
    if (object == null || object == Undefined.instance) {
      throw new NullPointerException("no JavaScript object to read " + name + " from");
    }
    Scriptable target = ScriptRuntime.toObject(Context.getCurrentContext(), scope(), object);
    Object value = ScriptableObject.getProperty(target, name);
    return value == Scriptable.NOT_FOUND ? Undefined.instance : value;
  }

  private static Object receiver(Class<?> owner, Object self) {
    if (self == null) {
      throw new NullPointerException("no object to reach a member of " + owner.getSimpleName() + " on");
    }
    return self == STATIC ? statics(owner) : toJs(self);
  }

  /** The object a stub class's static members belong to: the one its @Stub value names. */
  private static Object statics(Class<?> type) {
    return STATICS.computeIfAbsent(type, t -> {
      Stub stub = t.getAnnotation(Stub.class);
      return stub == null || stub.value().isEmpty() ? scope()
          : callTemplate(stub.value(), new Parameter[0], null, new Object[0]);
    });
  }

  private static Object callTemplate(String template, Parameter[] parameters, Object receiver, Object[] args) {
    String[] names = new String[parameters.length];
    Object[] values = new Object[parameters.length + 1];
    values[0] = receiver;
    for (int i = 0; i < names.length; i++) {
      names[i] = parameters[i].getName();
      values[i + 1] = toJs(args[i]);
    }
    return call(template(template, names), scope(), values);
  }

  /** Compiles a template into a function of the receiver and the named parameters. */
  private static Function template(String template, String[] names) {
    StringBuilder head = new StringBuilder("(function(__self");
    String body = template.replace("#{expression}", "__self");
    for (int i = 0; i < names.length; i++) {
      head.append(", __").append(i);
      body = body.replace("${" + names[i] + "}", "__" + i);
    }
    String source = head + ") { return (" + body + "); })";
    return TEMPLATES.computeIfAbsent(source, s -> (Function) Context.getCurrentContext()
        .evaluateString(scope(), s, "template", 1, null));
  }

  // ---- Java members ----

  private static boolean runsInPage(Method method) {
    int modifiers = method.getModifiers();
    return Agent.inStubPackage(Type.getInternalName(method.getDeclaringClass()))
        && (Modifier.isNative(modifiers) || Modifier.isAbstract(modifiers) || method.isAnnotationPresent(Inline.class));
  }

  /** A native method named like a field of its class, taking one value and returning its class. */
  private static boolean isChainedSetter(Method method) {
    Class<?> owner = method.getDeclaringClass();
    if (method.getParameterCount() != 1 || method.getReturnType() != owner) {
      return false;
    }
    try {
      owner.getDeclaredField(method.getName());
      return true;
    } catch (NoSuchFieldException e) {
      return false;
    }
  }

  private static Method findMethod(Class<?> owner, String name, Class<?>[] parameters) {
    for (Class<?> type = owner; type != null; type = type.getSuperclass()) {
      try {
        return type.getDeclaredMethod(name, parameters);
      } catch (NoSuchMethodException e) {
        for (Class<?> implemented : type.getInterfaces()) {
          Method method = findMethod(implemented, name, parameters);
          if (method != null) {
            return method;
          }
        }
      }
    }
    return null;
  }

  private static Field findField(Class<?> owner, String name) {
    for (Class<?> type = owner; type != null; type = type.getSuperclass()) {
      try {
        return type.getDeclaredField(name);
      } catch (NoSuchFieldException e) {
        // look in the super class
      }
    }
    return null;
  }

  /** The one method of the IJSFunction interface a Java object implements, if it does. */
  private static Method functionMethod(Class<?> type) {
    for (Class<?> implemented : interfaces(type)) {
      if (IJSFunction.class.isAssignableFrom(implemented)) {
        for (Method method : implemented.getMethods()) {
          if (Modifier.isAbstract(method.getModifiers())) {
            return method;
          }
        }
      }
    }
    return null;
  }

  private static Set<Method> stubInterfaceMethods(Class<?> type) {
    Set<Method> methods = new LinkedHashSet<>();
    for (Class<?> implemented : interfaces(type)) {
      if (Agent.inStubPackage(Type.getInternalName(implemented))) {
        methods.addAll(List.of(implemented.getMethods()));
      }
    }
    return methods;
  }

  private static List<Class<?>> interfaces(Class<?> type) {
    List<Class<?>> result = new ArrayList<>();
    for (Class<?> superClass = type; superClass != null; superClass = superClass.getSuperclass()) {
      result.addAll(List.of(superClass.getInterfaces()));
    }
    return result;
  }

  private static MethodHandle handle(String name, Class<?>... parameters) throws ReflectiveOperationException {
    return LOOKUP.unreflect(Bridge.class.getDeclaredMethod(name, parameters));
  }

  /** A JavaScript function that calls one method of a Java object, converting by its declared types. */
  private static final class JavaFunction extends BaseFunction {

    private static final long serialVersionUID = 1L;

    private final transient Object target;

    private final transient Method method;

    JavaFunction(Object target, Method method) {
      this.target = target;
      this.method = method;
      ScriptRuntime.setFunctionProtoAndParent(this, Context.getCurrentContext(), scope());
    }

    @Override
    public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
      return inPage(context -> {
        Class<?>[] types = method.getParameterTypes();
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
          values[i] = toJava(i < args.length ? args[i] : null, types[i]);
        }
        try {
          ((AccessibleObject) method).trySetAccessible();
          Object result = method.invoke(target, values);
          return method.getReturnType() == void.class ? Undefined.instance : toJs(result);
        } catch (InvocationTargetException e) {
          throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
              : new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      });
    }

  }

}
