/*
 * Stand-in for the Java-to-JavaScript translator: a Java agent that rewrites, as each class loads,
 * every call, field access and cast whose owner is a stub type into an invokedynamic into Bridge,
 * and makes each stub constructor bind its object to a JavaScript one.
 */
package jshost;

import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Handle;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.AdviceAdapter;

public final class Agent implements ClassFileTransformer {

  private static final String[] STUB_PACKAGES = {"net/galbenia/web/ck/stubs/", "com/ibm/jdojo/dom/",
      "com/ibm/jdojo/util/JSMap"};

  private static final String BRIDGE = "jshost/Bridge";

  private static final Handle BOOTSTRAP = new Handle(Opcodes.H_INVOKESTATIC, BRIDGE, "bootstrap",
      "(Ljava/lang/invoke/MethodHandles$Lookup;Ljava/lang/String;Ljava/lang/invoke/MethodType;"
          + "Ljava/lang/Class;Ljava/lang/String;)Ljava/lang/invoke/CallSite;", false);

  private static final int LEFT_ALONE = Opcodes.ACC_INTERFACE | Opcodes.ACC_ENUM | Opcodes.ACC_ANNOTATION;

  /** Access flags, super class and declared fields (|a|b|) of each class looked up, or null when unread. */
  private final Map<String, String[]> headers = new ConcurrentHashMap<>();

  public static void premain(String arguments, Instrumentation instrumentation) {
    instrumentation.addTransformer(new Agent());
  }

  static boolean inStubPackage(String internalName) {
    for (String prefix : STUB_PACKAGES) {
      if (internalName.startsWith(prefix)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain,
      byte[] bytes) {
    if (loader == null || name == null || name.matches("(java|javax|jdk|sun|com/sun|jshost)/.*")
        || !mentionsStubs(bytes)) {
      return null;
    }
    try {
      ClassReader reader = new ClassReader(bytes);
      if (reader.readShort(6) < Opcodes.V1_7) {
        return null;
      }
      ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
      reader.accept(new Rewriter(writer, loader), 0);
      return writer.toByteArray();
    } catch (RuntimeException | Error e) {
      e.printStackTrace();
      return null;
    }
  }

  private static boolean mentionsStubs(byte[] bytes) {
    String text = new String(bytes, StandardCharsets.ISO_8859_1);
    for (String prefix : STUB_PACKAGES) {
      if (text.contains(prefix)) {
        return true;
      }
    }
    return false;
  }

  /** A stub class: in a stub package, and not an interface, enum or annotation. */
  private boolean isStubClass(String internalName, ClassLoader loader) {
    String[] header = header(internalName, loader);
    return inStubPackage(internalName) && header != null && (Integer.parseInt(header[0]) & LEFT_ALONE) == 0;
  }

  /** A stub class, or a Java class that extends one. */
  private boolean extendsStubClass(String internalName, ClassLoader loader) {
    return declaringStubClass(internalName, null, loader);
  }

  /** Whether the member is reached through a stub class, not declared in a Java class on the way. */
  private boolean declaringStubClass(String internalName, String field, ClassLoader loader) {
    for (String type = internalName; type != null && !type.startsWith("java/"); type = superName(type, loader)) {
      if (isStubClass(type, loader)) {
        return true;
      }
      String[] header = header(type, loader);
      if (field != null && header != null && header[2].contains("|" + field + "|")) {
        return false;
      }
    }
    return false;
  }

  private String superName(String internalName, ClassLoader loader) {
    String[] header = header(internalName, loader);
    return header == null ? null : header[1];
  }

  private String[] header(String internalName, ClassLoader loader) {
    if (internalName.startsWith("[")) {
      return null;
    }
    return headers.computeIfAbsent(internalName + "@" + System.identityHashCode(loader), key -> {
      try (InputStream in = loader.getResourceAsStream(internalName + ".class")) {
        if (in == null) {
          return null;
        }
        ClassReader reader = new ClassReader(in);
        StringBuilder fields = new StringBuilder("|");
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
          @Override
          public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
            fields.append(name).append('|');
            return null;
          }
        }, ClassReader.SKIP_CODE);
        return new String[] {String.valueOf(reader.getAccess()), reader.getSuperName(), fields.toString()};
      } catch (IOException e) {
        return null;
      }
    });
  }

  private final class Rewriter extends ClassVisitor {

    private final ClassLoader loader;

    private String className;

    private boolean stubClass;

    Rewriter(ClassVisitor next, ClassLoader loader) {
      super(Opcodes.ASM9, next);
      this.loader = loader;
    }

    @Override
    public void visit(int version, int access, String name, String signature, String superName,
        String[] interfaces) {
      className = name;
      stubClass = inStubPackage(name) && (access & LEFT_ALONE) == 0;
      // The host makes objects of abstract stub classes (an Editor, a Command) for JavaScript ones.
      super.visit(version, stubClass ? access & ~Opcodes.ACC_ABSTRACT : access, name, signature, superName,
          interfaces);
    }

    @Override
    public MethodVisitor visitMethod(int access, String name, String descriptor, String signature,
        String[] exceptions) {
      MethodVisitor next = new CallRewriter(super.visitMethod(access, name, descriptor, signature, exceptions));
      if (stubClass && name.equals("<init>")) {
        next = new ConstructorBinder(next, access, name, descriptor);
      }
      return next;
    }

    /** Binds the new object to its JavaScript object once the super constructor has run. */
    private final class ConstructorBinder extends AdviceAdapter {

      private final String descriptor;

      ConstructorBinder(MethodVisitor next, int access, String name, String descriptor) {
        super(Opcodes.ASM9, next, access, name, descriptor);
        this.descriptor = descriptor;
      }

      @Override
      protected void onMethodEnter() {
        loadThis();
        push(Type.getObjectType(className));
        push(descriptor);
        loadArgArray();
        invokeStatic(Type.getObjectType(BRIDGE), new org.objectweb.asm.commons.Method("construct",
            "(Ljava/lang/Object;Ljava/lang/Class;Ljava/lang/String;[Ljava/lang/Object;)V"));
      }

    }

    private final class CallRewriter extends MethodVisitor {

      CallRewriter(MethodVisitor next) {
        super(Opcodes.ASM9, next);
      }

      @Override
      public void visitMethodInsn(int opcode, String owner, String name, String descriptor, boolean isInterface) {
        if ((opcode == Opcodes.INVOKEVIRTUAL || opcode == Opcodes.INVOKESTATIC) && !isInterface
            && extendsStubClass(owner, loader)) {
          boolean isStatic = opcode == Opcodes.INVOKESTATIC;
          String siteType = isStatic ? descriptor : "(L" + owner + ";" + descriptor.substring(1);
          super.visitInvokeDynamicInsn(name, siteType, BOOTSTRAP, Type.getObjectType(owner),
              isStatic ? "invokestatic" : "invoke");
        } else {
          super.visitMethodInsn(opcode, owner, name, descriptor, isInterface);
        }
      }

      @Override
      public void visitFieldInsn(int opcode, String owner, String name, String descriptor) {
        if (name.startsWith("this$") || !declaringStubClass(owner, name, loader)) {
          super.visitFieldInsn(opcode, owner, name, descriptor);
          return;
        }
        String receiver = "L" + owner + ";";
        switch (opcode) {
          case Opcodes.GETFIELD:
            super.visitInvokeDynamicInsn(name, "(" + receiver + ")" + descriptor, BOOTSTRAP,
                Type.getObjectType(owner), "get");
            break;
          case Opcodes.PUTFIELD:
            super.visitInvokeDynamicInsn(name, "(" + receiver + descriptor + ")V", BOOTSTRAP,
                Type.getObjectType(owner), "put");
            break;
          case Opcodes.GETSTATIC:
            super.visitInvokeDynamicInsn(name, "()" + descriptor, BOOTSTRAP, Type.getObjectType(owner),
                "getstatic");
            break;
          default:
            super.visitInvokeDynamicInsn(name, "(" + descriptor + ")V", BOOTSTRAP, Type.getObjectType(owner),
                "putstatic");
        }
      }

      @Override
      public void visitTypeInsn(int opcode, String type) {
        if (opcode == Opcodes.CHECKCAST && isStubClass(type, loader)) {
          super.visitInvokeDynamicInsn("cast", "(Ljava/lang/Object;)L" + type + ";", BOOTSTRAP,
              Type.getObjectType(type), "cast");
        } else {
          super.visitTypeInsn(opcode, type);
        }
      }

    }

  }

}
