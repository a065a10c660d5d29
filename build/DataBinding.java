/*
 * Generates the data-binding sources and processed layouts that the compiler would produce, but
 * without binding expressions. main parses every layout in RES/layout and sends each data-binding
 * layout through ensure. ensure runs layout at most once per name; a layout may first be processed
 * as the include of another layout. layout rewrites the XML into OUT_RES, numbers the views and
 * checks that every named type is compiled, then writes NAMEBinding and NAMEBindingImpl to
 * OUT_JAVA. It does this through bindingClass and implClass, unless JAVA_SRC already holds them.
 * The static paths, pkg, docs and bound must be filled by main before ensure runs. mapper comes
 * last and reads the files those steps wrote.
 */
import java.io.IOException;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * The part of the data-binding compiler this project needs (run by Maven in generate-sources):
 *     java build/DataBinding.java RES OUT_RES OUT_JAVA JAVA_SRC PACKAGE APP_SRC
 * For every layout in RES/layout written in data-binding form (root element <layout>, optional <data> with
 * <variable name type> and <import type>), it writes the processed layout to OUT_RES/layout (root tagged
 * "layout/NAME_0", the parent of each bound <include> tagged "binding_N") and, unless JAVA_SRC already holds
 * it, the classes PACKAGE.databinding.NAMEBinding (a public final field per view with an id, in the name
 * order of the compiler, and a getter and abstract setter per variable) and NAMEBindingImpl (views found
 * by id, includes bound, variables stored; no binding expressions). A checked-in NAMEBinding is read for
 * its constructor and setters, so that the generated Impl fits it. Layouts already in processed form are
 * left to aapt as they are. Classes naming a type of the project or of a stand-in (PROJECT_PACKAGES) that
 * APP_SRC (the sources being compiled) lacks are not written: the layout waits for that type.
 */
public class DataBinding {
    /**
     * The android namespace URI, used for every getAttributeNS and setAttributeNS on android:
     * attributes.
     */
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    static Path res, outRes, outJava, javaSrc;
    static String pkg;
    static Path appSrc;
    /**
     * Package prefixes that mark a type as the project's own. Only such types are looked up in
     * APP_SRC; every other type counts as compiled.
     */
    static final List<String> PROJECT_PACKAGES = List.of("com.obvazo.", "com.valtarel.", "com.quariro.", "carbon.", "eightbitlab.", "com.tbuonomo.", "com.dinuscxj.");
    /**
     * Caches the APP_SRC lookup per type name, since many layouts name the same types.
     */
    static final Map<String, Boolean> known = new java.util.HashMap<>();

    /** Whether a type named by a layout is compiled: library types are; project types need their source in APP_SRC. */
    static boolean available(String type) {
        // Generic arguments are cut off before the lookup: java.util.List<Foo> becomes
        // java.util.List.
        String t = type.replaceAll("<.*", "");
        if (PROJECT_PACKAGES.stream().noneMatch(t::startsWith)) return true;
        return known.computeIfAbsent(t, k -> {
            // The name is split at its last dot: a.b.Foo gives the folder a/b and the simple name
            // Foo.
            int dot = k.lastIndexOf('.');
            Path dir = appSrc.resolve(k.substring(0, dot).replace('.', '/'));
            String simple = k.substring(dot + 1);
            // A source file named after the type is enough, in either Kotlin or Java.
            if (Files.exists(dir.resolve(simple + ".kt")) || Files.exists(dir.resolve(simple + ".java"))) return true;
            if (!Files.isDirectory(dir)) return false;
            // Otherwise, any file in that folder that declares a class, interface or object with
            // that name counts, such as several Kotlin types in one file. The \b keeps FooBar from
            // counting as Foo.
            Pattern decl = Pattern.compile("(class|interface|object)\\s+" + simple + "\\b");
            try (Stream<Path> s = Files.list(dir)) {
                return s.filter(Files::isRegularFile).anyMatch(p -> {
                    // A file that cannot be read counts as not declaring the type.
                    try { return decl.matcher(Files.readString(p)).find(); } catch (IOException e) { return false; }
                });
            } catch (IOException e) { return false; }
        });
    }

    public static void main(String[] args) throws Exception {
        // Positional arguments: RES, OUT_RES, OUT_JAVA, JAVA_SRC, PACKAGE, APP_SRC. Fewer than six
        // arguments throws.
        res = Paths.get(args[0]); outRes = Paths.get(args[1]); outJava = Paths.get(args[2]); javaSrc = Paths.get(args[3]);
        pkg = args[4];
        appSrc = Paths.get(args[5]);
        // Both output folders are cleared, so a layout removed from RES leaves no generated layout
        // or class behind.
        delete(outRes); delete(outJava);
        Path dir = res.resolve("layout");
        List<Path> files = new ArrayList<>();
        // Only .xml files directly in layout/, in name order. Qualified folders such as
        // layout-land are not read.
        if (Files.isDirectory(dir)) try (Stream<Path> s = Files.list(dir)) { s.filter(p -> p.toString().endsWith(".xml")).sorted().forEach(files::add); }
        Map<String, Document> docs = new TreeMap<>();
        var f = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed for the getAttributeNS lookups of android: attributes.
        f.setNamespaceAware(true);
        for (Path p : files) {
            Document d = f.newDocumentBuilder().parse(p.toFile());
            String name = p.getFileName().toString().replace(".xml", "");
            Element root = d.getDocumentElement();
            // A <layout> root is data-binding form and is queued for processing. A root already
            // tagged layout/NAME_0 is processed form: it is left to aapt as it is, but still
            // counts as bound, so its includes get a binding type.
            if (root.getTagName().equals("layout")) docs.put(name, d);
            else if (root.getAttributeNS(ANDROID, "tag").equals("layout/" + name + "_0")) bound.add(name);
        }
        // bound has to be complete before any layout is processed, because view checks it to give
        // includes their binding type.
        bound.addAll(docs.keySet());
        DataBinding.docs = docs;
        int classes = 0;
        // A layout may already have been processed as an include, in which case ensure returns 0
        // here, so no class is counted twice.
        for (String name : docs.keySet()) classes += ensure(name);
        System.out.printf("[data-binding] %d layouts processed, %d classes written%n", docs.size(), classes);
        if (!waiting.isEmpty()) System.out.println("[data-binding] waiting for types not compiled yet: " + waiting);
        // Runs last, because it checks the generated Impl files in OUT_JAVA.
        mapper(dir);
    }

    /**
     * The app's DataBinderMapperImpl in APP_SRC keeps, as the compiler's would, only the layouts that have a
     * layout file and a compiled NAMEBindingImpl (in APP_SRC or generated): the other layouts' imports,
     * lookup entries and cases become blank lines (line numbers stay those of the source).
     */
    static void mapper(Path layouts) throws IOException {
        // Without a checked-in DataBinderMapperImpl there is nothing to adjust.
        Path file = appSrc.resolve(pkg.replace('.', '/')).resolve("DataBinderMapperImpl.java");
        if (!Files.exists(file)) return;
        List<String> lines = new ArrayList<>(Files.readAllLines(file));
        String text = String.join("\n", lines);
        Map<String, String> impl = new java.util.HashMap<>();
        // Maps each layout to its Impl class from checks such as "layout/main_0".equals(tag)) {
        // return new MainBindingImpl( across line breaks in the joined text.
        Matcher m = Pattern.compile("\"layout/(\\w+)_0\"\\.equals\\(tag\\)\\) \\{\\s*return new (\\w+)\\(").matcher(text);
        while (m.find()) impl.put(m.group(1), m.group(2));
        Path db = Paths.get(pkg.replace('.', '/'), "databinding");
        // An Impl counts as built if its source is in APP_SRC or was generated into OUT_JAVA.
        java.util.function.Predicate<String> built = c -> Files.exists(appSrc.resolve(db).resolve(c + ".java")) || Files.exists(outJava.resolve(db).resolve(c + ".java"));
        // A layout is kept only if the mapper creates its Impl, that Impl is built, and the layout
        // file still exists.
        java.util.function.Predicate<String> ok = n -> impl.containsKey(n) && built.test(impl.get(n)) && Files.exists(layouts.resolve(n + ".xml"));
        Pattern imp = Pattern.compile("^import [\\w.]+\\.databinding\\.(\\w+BindingImpl);"), put = Pattern.compile("R\\.layout\\.(\\w+)"),
            cs = Pattern.compile("^\\s*case\\s+LAYOUT_\\w+: \\{");
        int kept = 0, dropped = 0;
        for (int i = 0; i < lines.size(); i++) {
            String l = lines.get(i);
            Matcher a = imp.matcher(l), b = put.matcher(l);
            // An import of a BindingImpl is blanked when that class is not built.
            if (a.find()) { if (!built.test(a.group(1))) lines.set(i, ""); }
            else if (l.contains(".put(") && b.find()) { if (!ok.test(b.group(1))) lines.set(i, ""); }
            else if (cs.matcher(l).find()) {
                // A case block is followed to its closing brace by counting braces per line. The
                // first "layout/NAME_0" inside it names the layout. The opening line brings depth
                // to 1, and the block ends on the line where depth is back at 0.
                int end = i, depth = 0;
                String name = null;
                do {
                    String c = lines.get(end);
                    Matcher t = Pattern.compile("\"layout/(\\w+)_0\"").matcher(c);
                    if (name == null && t.find()) name = t.group(1);
                    depth += c.chars().filter(ch -> ch == '{').count() - c.chars().filter(ch -> ch == '}').count();
                    end++;
                } while (depth > 0);
                // A case that names no layout, or a layout that is not ok, is blanked line by
                // line. Lines become empty instead of being removed, so the rest of the file keeps
                // its line numbers.
                if (name != null && ok.test(name)) kept++;
                else { dropped++; for (int j = i; j < end; j++) lines.set(j, ""); }
                // Scanning resumes after the block, so its inner lines are not tested again.
                i = end - 1;
            }
        }
        // APP_SRC's file is rewritten in place. It must therefore be a copy that the build
        // compiles, not the checked-in original.
        Files.write(file, lines);
        System.out.printf("[data-binding] DataBinderMapperImpl: %d layouts bound, %d waiting for their binding%n", kept, dropped);
    }

    /**
     * Layouts that have a binding class, in data-binding or in processed form. view uses it to
     * type includes.
     */
    static final java.util.Set<String> bound = new java.util.TreeSet<>();
    /**
     * Each waiting layout mapped to the first type it lacks. Layouts listed here get no classes.
     */
    static final Map<String, String> waiting = new TreeMap<>();
    /**
     * Parsed data-binding layouts by name, shared so that includeOk can process an included layout
     * on demand.
     */
    static Map<String, Document> docs;
    /**
     * Layouts started or finished. A name is entered with 0 before processing, so an include cycle
     * returns 0 instead of recursing forever.
     */
    static final Map<String, Integer> done = new java.util.HashMap<>();

    /** Processes a layout once (included layouts first); the number of classes written for it. */
    static int ensure(String name) throws Exception {
        if (done.containsKey(name)) return 0;
        done.put(name, 0);
        int n = layout(name, docs.get(name));
        done.put(name, n);
        return n;
    }

    /** Whether the binding class of an included layout is compiled (checked in and built, or generated). */
    static boolean includeOk(String type) throws Exception {
        // A databinding type is matched to a layout by name: main_screen gives
        // pkg.databinding.MainScreenBinding. That layout is processed first, and the include is ok
        // unless the layout ended up waiting.
        for (String name : docs.keySet()) {
            if (!(pkg + ".databinding." + javaName(name, true) + "Binding").equals(type)) continue;
            ensure(name);
            return !waiting.containsKey(name);
        }
        // No data-binding layout matches, such as a processed-form layout's binding, so the normal
        // availability rule decides.
        return available(type);
    }

    /**
     * One view of a layout: id and its camel-case field, Java type, include (the bound included
     * layout), click (the listener variable from onClick), index into the bindings array (-1 until
     * numbered), its element and its parent view.
     */
    static class V {
        String id, field, type, include, click; int index; Element el; V parent;
    }

    static int layout(String name, Document d) throws Exception {
        Element layout = d.getDocumentElement();
        Map<String, String> vars = new LinkedHashMap<>(), imports = new LinkedHashMap<>();
        Element root = null;
        // Among the children of <layout>, <data> supplies variables and imports. The last other
        // element becomes the root view.
        for (Node n = layout.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) continue;
            Element c = (Element) n;
            if (c.getTagName().equals("data")) {
                for (Node m = c.getFirstChild(); m != null; m = m.getNextSibling()) {
                    if (!(m instanceof Element)) continue;
                    Element v = (Element) m;
                    String type = v.getAttribute("type");
                    if (v.getTagName().equals("import")) {
                        String alias = v.getAttribute("alias");
                        // An import is keyed by its alias, or else by its simple name: a.b.User
                        // gives User.
                        imports.put(alias.isEmpty() ? type.substring(type.lastIndexOf('.') + 1) : alias, type);
                    } else vars.put(v.getAttribute("name"), type);
                }
            } else root = c;
        }
        // Variable types written as an imported simple name become full names: with that import,
        // type User becomes a.b.User. Unknown names stay as written.
        for (Map.Entry<String, String> v : vars.entrySet()) v.setValue(imports.getOrDefault(v.getValue(), v.getValue()));
        // the root view takes the namespaces of <layout>
        NamedNodeMap attrs = layout.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            // xmlns declarations move to the root, because <layout> is dropped from the output and
            // the root needs them.
            if (a.getName().startsWith("xmlns")) root.setAttributeNS("http://www.w3.org/2000/xmlns/", a.getName(), a.getValue());
        }
        // This tag lets the runtime match the inflated root to this layout's binding.
        root.setAttributeNS(ANDROID, "android:tag", "layout/" + name + "_0");
        // views: root = 0, tagged include parents next, then views with ids or bound clicks and includes in document order
        List<V> views = new ArrayList<>();
        V r = view(root, null);
        r.index = 0;
        views.add(r);
        // Fills views in document order, after the root.
        collect(root, r, views);
        int next = 1;
        // First numbering pass: each parent of a bound include gets the next index and a binding_N
        // tag. A parent with several includes is numbered only once.
        for (V v : views) {
            if (v.include != null && v.parent.index < 0) {
                v.parent.index = next++;
                v.parent.el.setAttributeNS(ANDROID, "android:tag", "binding_" + v.parent.index);
            }
        }
        // Second pass: the remaining views with an id or a click get indices in document order.
        // Those without an id are tagged binding_N so mapBindings can find them. Root 0, one
        // include parent 1, then two id views 2 and 3.
        for (V v : views) if (v.index < 0 && (v.id != null || v.click != null)) {
            v.index = next++;
            if (v.id == null) v.el.setAttributeNS(ANDROID, "android:tag", "binding_" + v.index);
        }
        // The root replaces <layout>, so <data> is not part of the output.
        d.replaceChild(root, layout);
        Path out = outRes.resolve("layout").resolve(name + ".xml");
        Files.createDirectories(out.getParent());
        var t = TransformerFactory.newInstance().newTransformer();
        // The processed layout is written with indentation.
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        StringWriter w = new StringWriter();
        t.transform(new DOMSource(d), new StreamResult(w));
        Files.writeString(out, w.toString());

        String cls = javaName(name, true) + "Binding";
        Path dbDir = javaSrc.resolve(pkg.replace('.', '/')).resolve("databinding");
        List<V> fields = new ArrayList<>();
        for (V v : views) if (v.id != null && v.index >= 0) fields.add(v);
        // Fields are sorted by field name, which fixes the order of both the fields and the
        // constructor parameters.
        fields.sort((a, b) -> a.field.compareTo(b.field));
        int written = 0;
        Path base = dbDir.resolve(cls + ".java");
        List<String> types = new ArrayList<>(vars.values());
        // Every variable type and every view type is checked. A bound include's binding class is
        // qualified with the databinding package.
        for (V v : views) if (v.type != null && (v.include == null || v.id != null)) types.add(v.include != null ? pkg + ".databinding." + v.type : v.type);
        for (String ty : types) {
            boolean ok = ty.startsWith(pkg + ".databinding.") ? includeOk(ty) : available(ty);
            // The first missing type puts the layout in waiting and no class is written. The
            // processed XML above has already been written.
            if (!ok) { waiting.put(name, ty); return 0; }
        }
        List<String[]> params = new ArrayList<>();
        if (Files.exists(base)) {
            // A checked-in binding that is not also among the compiled sources cannot be extended,
            // so the layout waits for it.
            if (!Files.exists(appSrc.resolve(pkg.replace('.', '/')).resolve("databinding").resolve(cls + ".java"))) {
                waiting.put(name, pkg + ".databinding." + cls);
                return 0;
            }
            String src = Files.readString(base);
            // The parameters after the three fixed ones are the view fields. For example, group 1
            // holds ", TextView title, Button ok".
            Matcher m = Pattern.compile("protected " + cls + "\\(\\s*Object _bindingComponent,\\s*View _root,\\s*int _localFieldCount([^)]*)\\)").matcher(src);
            if (!m.find()) throw new IllegalStateException(base + ": constructor not found");
            Map<String, String> imported = new java.util.HashMap<>();
            Matcher im = Pattern.compile("(?m)^import ([\\w.]+\\.(\\w+));").matcher(src);
            while (im.find()) imported.put(im.group(2), im.group(1));
            // Each parameter is split at its last space into type and name. A simple type imported
            // in that file becomes its full name.
            for (String p : m.group(1).split(",")) {
                p = p.trim();
                if (p.isEmpty()) continue;
                int sp = p.lastIndexOf(' ');
                String ty = p.substring(0, sp).trim();
                params.add(new String[] {imported.getOrDefault(ty, ty), p.substring(sp + 1)});
            }
            // Variables then come from the abstract setters instead of <data>: setUserName(User u)
            // gives userName of type User, resolved through the imports.
            vars.clear();
            Matcher s = Pattern.compile("public abstract void set(\\w+)\\((?:@Nullable\\s+)?([\\w.<>]+) \\w+\\)").matcher(src);
            while (s.find()) vars.put(Character.toLowerCase(s.group(1).charAt(0)) + s.group(1).substring(1), imported.getOrDefault(s.group(2), s.group(2)));
        } else {
            // Without a checked-in binding, the constructor parameters are exactly the sorted
            // fields.
            for (V v : fields) params.add(new String[] {v.type, v.field});
            write(base.getFileName(), bindingClass(name, cls, fields, vars));
            written++;
        }
        // An Impl already in JAVA_SRC is not generated again.
        if (!Files.exists(dbDir.resolve(cls + "Impl.java"))) {
            write(Paths.get(cls + "Impl.java"), implClass(name, cls, views, params, vars, next));
            written++;
        }
        return written;
    }

    static V view(Element e, V parent) {
        V v = new V();
        v.el = e; v.parent = parent; v.index = -1;
        String id = e.getAttributeNS(ANDROID, "id");
        // @+id/user_name gives the id user_name and the field userName. Only the part after the
        // slash is kept.
        if (!id.isEmpty()) { v.id = id.substring(id.indexOf('/') + 1); v.field = javaName(v.id, false); }
        // android:onClick="@{listener}" (or @{listener::onClick}): the listener variable's setter sets it on the view
        Matcher click = Pattern.compile("@\\{(\\w+)(::onClick)?}").matcher(e.getAttributeNS(ANDROID, "onClick"));
        // The whole value must be @{name} or @{name::onClick}. The attribute is then removed from
        // the layout, and the setter of that variable sets the listener.
        if (click.matches()) { v.click = click.group(1); e.removeAttributeNS(ANDROID, "onClick"); }
        String tag = e.getTagName();
        if (tag.equals("include")) {
            String l = e.getAttribute("layout");
            v.include = l.substring(l.indexOf('/') + 1);
            // An include of a bound layout gets that layout's binding class. Any other include is
            // a plain View and is not treated as an include.
            v.type = bound.contains(v.include) ? javaName(v.include, true) + "Binding" : "android.view.View";
            if (!bound.contains(v.include)) v.include = null;
        } else if (tag.equals("View") || tag.equals("SurfaceView") || tag.equals("TextureView") || tag.equals("ViewStub")) {
            v.type = "android.view." + tag;
        } else if (tag.equals("WebView")) {
            v.type = "android.webkit.WebView";
        } else if (tag.equals("view")) {
            // <view class="..."> names its class in an attribute.
            v.type = e.getAttribute("class");
        } else v.type = tag.contains(".") ? tag : "android.widget." + tag;
        return v;
    }

    static void collect(Element e, V parent, List<V> views) {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) continue;
            Element c = (Element) n;
            // requestFocus and tag elements are not views and get no V. Their children are not
            // visited.
            if (c.getTagName().equals("requestFocus") || c.getTagName().equals("tag")) continue;
            V v = view(c, parent);
            // Runs after view, so such an include still has its binding type but gets no index or
            // field.
            if (v.include != null && v.id == null) v.include = null; // an include without id is not bound
            views.add(v);
            collect(c, v, views);
        }
    }

    /**
     * The separators _ . - are dropped and the next character is capitalized: main_screen gives
     * MainScreen with cap, mainScreen without. Other characters keep their case.
     */
    static String javaName(String s, boolean cap) {
        StringBuilder b = new StringBuilder();
        boolean up = cap;
        for (char c : s.toCharArray()) {
            if (c == '_' || c == '.' || c == '-') { up = true; continue; }
            b.append(up ? Character.toUpperCase(c) : c);
            up = false;
        }
        return b.toString();
    }

    /**
     * Capitalizes the first character only. An empty string throws.
     */
    static String cap(String s) { return Character.toUpperCase(s.charAt(0)) + s.substring(1); }

    static void write(Path file, String text) throws IOException {
        // Every generated class goes under OUT_JAVA in the databinding package folder.
        Path out = outJava.resolve(pkg.replace('.', '/')).resolve("databinding").resolve(file);
        Files.createDirectories(out.getParent());
        Files.writeString(out, text);
    }

    static String bindingClass(String name, String cls, List<V> fields, Map<String, String> vars) {
        StringBuilder b = new StringBuilder();
        b.append("package ").append(pkg).append(".databinding;\n\n")
         .append("import android.view.LayoutInflater;\nimport android.view.View;\nimport android.view.ViewGroup;\n")
         .append("import androidx.annotation.NonNull;\nimport androidx.annotation.Nullable;\n")
         .append("import androidx.databinding.Bindable;\nimport androidx.databinding.DataBindingUtil;\nimport androidx.databinding.ViewDataBinding;\n")
         .append("import ").append(pkg).append(".R;\n\n")
         .append("/** Generated by build/DataBinding.java from res/layout/").append(name).append(".xml. */\n")
         .append("public abstract class ").append(cls).append(" extends ViewDataBinding {\n");
        // One public final field per view with an id, in sorted field order.
        for (V v : fields) b.append("  @NonNull\n  public final ").append(v.type).append(' ').append(v.field).append(";\n\n");
        for (Map.Entry<String, String> v : vars.entrySet())
            b.append("  @Bindable\n  protected ").append(v.getValue()).append(" m").append(cap(v.getKey())).append(";\n\n");
        // This constructor form is also what the regex in layout reads from checked-in bindings.
        b.append("  protected ").append(cls).append("(Object _bindingComponent, View _root, int _localFieldCount");
        for (V v : fields) b.append(",\n      ").append(v.type).append(' ').append(v.field);
        b.append(") {\n    super(_bindingComponent, _root, _localFieldCount);\n");
        for (V v : fields) b.append("    this.").append(v.field).append(" = ").append(v.field).append(";\n");
        b.append("  }\n");
        for (Map.Entry<String, String> v : vars.entrySet()) {
            String n = cap(v.getKey());
            b.append("\n  public abstract void set").append(n).append("(@Nullable ").append(v.getValue()).append(' ').append(v.getKey()).append(");\n\n")
             .append("  @Nullable\n  public ").append(v.getValue()).append(" get").append(n).append("() {\n    return m").append(n).append(";\n  }\n");
        }
        // Every inflate and bind method uses this layout's R id.
        String l = "R.layout." + name;
        b.append("\n  @NonNull\n  public static ").append(cls).append(" inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {\n")
         .append("    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());\n  }\n\n")
         .append("  @NonNull\n  @Deprecated\n  public static ").append(cls).append(" inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {\n")
         .append("    return ViewDataBinding.<").append(cls).append(">inflateInternal(inflater, ").append(l).append(", root, attachToRoot, component);\n  }\n\n")
         .append("  @NonNull\n  public static ").append(cls).append(" inflate(@NonNull LayoutInflater inflater) {\n")
         .append("    return inflate(inflater, DataBindingUtil.getDefaultComponent());\n  }\n\n")
         .append("  @NonNull\n  @Deprecated\n  public static ").append(cls).append(" inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {\n")
         .append("    return ViewDataBinding.<").append(cls).append(">inflateInternal(inflater, ").append(l).append(", null, false, component);\n  }\n\n")
         .append("  public static ").append(cls).append(" bind(@NonNull View view) {\n")
         .append("    return bind(view, DataBindingUtil.getDefaultComponent());\n  }\n\n")
         .append("  @Deprecated\n  public static ").append(cls).append(" bind(@NonNull View view, @Nullable Object component) {\n")
         .append("    return (").append(cls).append(")bind(component, view, ").append(l).append(");\n  }\n}\n");
        return b.toString();
    }

    static String implClass(String name, String cls, List<V> views, List<String[]> params, Map<String, String> vars, int count) {
        Map<String, V> byField = new LinkedHashMap<>();
        // Views with an index, by field name, used to find each constructor parameter's bindings
        // slot.
        for (V v : views) if (v.field != null && v.index >= 0) byField.put(v.field, v);
        StringBuilder b = new StringBuilder();
        b.append("package ").append(pkg).append(".databinding;\n\n")
         .append("import android.view.View;\n\nimport androidx.annotation.NonNull;\nimport androidx.annotation.Nullable;\n\n")
         .append("import ").append(pkg).append(".R;\n\n")
         .append("/** Generated by build/DataBinding.java from res/layout/").append(name).append(".xml: views by id, variables stored, no expressions. */\n")
         .append("public class ").append(cls).append("Impl extends ").append(cls).append(" {\n\n")
         .append("    @Nullable\n    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;\n")
         .append("    @Nullable\n    private static final android.util.SparseIntArray sViewsWithIds;\n    static {\n");
        Map<Integer, List<V>> includes = new TreeMap<>();
        // Bound includes are grouped by their parent's index. The TreeMap orders the setIncludes
        // calls by that index.
        for (V v : views) if (v.include != null && v.index >= 0) includes.computeIfAbsent(v.parent.index, k -> new ArrayList<>()).add(v);
        if (includes.isEmpty()) b.append("        sIncludes = null;\n");
        else {
            // count is the number of bindings slots, the next free index after numbering.
            b.append("        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(").append(count).append(");\n");
            for (Map.Entry<Integer, List<V>> e : includes.entrySet()) {
                List<String> ls = new ArrayList<>(), is = new ArrayList<>(), ids = new ArrayList<>();
                for (V v : e.getValue()) { ls.add('"' + v.include + '"'); is.add("" + v.index); ids.add("R.layout." + v.include); }
                b.append("        sIncludes.setIncludes(").append(e.getKey()).append(",\n            new String[] {").append(String.join(", ", ls))
                 .append("},\n            new int[] {").append(String.join(", ", is)).append("},\n            new int[] {").append(String.join(", ", ids)).append("});\n");
            }
        }
        b.append("        sViewsWithIds = new android.util.SparseIntArray();\n");
        // Lists the views that mapBindings finds by id: views with an id and an index, except the
        // root, includes and include parents that carry a binding_ tag.
        for (V v : views) if (v.id != null && v.include == null && v.index > 0 && !v.el.getAttributeNS(ANDROID, "tag").startsWith("binding_"))
            b.append("        sViewsWithIds.put(R.id.").append(v.id).append(", ").append(v.index).append(");\n");
        // -1L marks the binding dirty from the start, before invalidateAll sets it to 1.
        b.append("    }\n\n    private long mDirtyFlags = -1L;\n\n");
        // A view with a click but no id has no public field, so it is kept in a private
        // mboundViewN field.
        for (V v : views) if (v.field == null && v.click != null && v.index >= 0) b.append("    @NonNull\n    private final View mboundView").append(v.index).append(";\n\n");
        b.append("    public ").append(cls).append("Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {\n")
         .append("        this(bindingComponent, root, mapBindings(bindingComponent, root, ").append(count).append(", sIncludes, sViewsWithIds));\n    }\n\n")
         .append("    private ").append(cls).append("Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {\n")
         .append("        super(bindingComponent, root, 0");
        List<V> contained = new ArrayList<>();
        // The super arguments follow the constructor's parameter order, each cast from that view's
        // bindings slot. A parameter with no matching view fails the build with the layout named.
        for (String[] p : params) {
            V v = byField.get(p[1]);
            if (v == null) throw new IllegalStateException("layout " + name + " has no view with the id of field " + p[1]);
            b.append("\n            , (").append(p[0]).append(") bindings[").append(v.index).append(']');
            if (v.include != null) contained.add(v);
        }
        b.append("\n            );\n");
        // The tag is cleared on views whose tag is empty, binding_N or layout/NAME_0. The pattern
        // also matches an empty tag, and includes are skipped. A tag of the layout's own keeps its
        // value.
        for (V v : views) if (v.index >= 0 && v.include == null && v.el.getAttributeNS(ANDROID, "tag").matches("((binding_|layout/).*)?"))
            b.append("        ((View) bindings[").append(v.index).append("]).setTag(null);\n");
        for (V v : views) if (v.field == null && v.click != null && v.index >= 0) b.append("        this.mboundView").append(v.index).append(" = (View) bindings[").append(v.index).append("];\n");
        // Contained include bindings are registered with the outer binding.
        for (V v : contained) b.append("        setContainedBinding(this.").append(v.field).append(");\n");
        b.append("        setRootTag(root);\n        invalidateAll();\n    }\n\n");
        // invalidateAll marks this binding and each contained binding dirty and requests a rebind.
        b.append("    @Override\n    public void invalidateAll() {\n        synchronized(this) {\n            mDirtyFlags = 0x1L;\n        }\n");
        for (V v : contained) b.append("        ").append(v.field).append(".invalidateAll();\n");
        b.append("        requestRebind();\n    }\n\n");
        b.append("    @Override\n    public boolean hasPendingBindings() {\n        synchronized(this) {\n            if (mDirtyFlags != 0) {\n                return true;\n            }\n        }\n");
        // Pending if this binding is dirty or any contained binding is pending.
        for (V v : contained) b.append("        if (").append(v.field).append(".hasPendingBindings()) {\n            return true;\n        }\n");
        b.append("        return false;\n    }\n\n");
        b.append("    @Override\n    public boolean setVariable(int variableId, @Nullable Object variable) {\n        boolean variableSet = true;\n");
        String els = "        ";
        for (Map.Entry<String, String> v : vars.entrySet()) {
            // Only variables named in BR get a branch, so pkg.BR is only referenced for names it
            // is assumed to hold.
            if (!BR.contains(v.getKey())) continue;
            b.append(els).append("if (").append(pkg).append(".BR.").append(v.getKey()).append(" == variableId) {\n")
             .append("            set").append(cap(v.getKey())).append("((").append(v.getValue()).append(") variable);\n        }\n");
            els = "        else ";
        }
        // With no branch the method only sets variableSet to false. Otherwise a final else does.
        b.append(els.equals("        ") ? "        variableSet = false;\n" : els + "{\n            variableSet = false;\n        }\n");
        b.append("        return variableSet;\n    }\n");
        for (Map.Entry<String, String> v : vars.entrySet()) {
            String n = cap(v.getKey());
            b.append("\n    public void set").append(n).append("(@Nullable ").append(v.getValue()).append(' ').append(v.getKey()).append(") {\n")
             .append("        this.m").append(n).append(" = ").append(v.getKey()).append(";\n");
            // The setter also sets the listener on each view whose onClick named this variable,
            // through its field or its mboundView.
            for (V c : views) if (v.getKey().equals(c.click) && c.field != null && byField.containsKey(c.field))
                b.append("        this.").append(c.field).append(".setOnClickListener(").append(v.getKey()).append(");\n");
            for (V c : views) if (v.getKey().equals(c.click) && c.field == null && c.index >= 0)
                b.append("        this.mboundView").append(c.index).append(".setOnClickListener(").append(v.getKey()).append(");\n");
            b.append("    }\n");
        }
        // The lifecycle owner is passed on to contained bindings only when there are some.
        if (!contained.isEmpty()) {
            b.append("\n    @Override\n    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {\n        super.setLifecycleOwner(lifecycleOwner);\n");
            for (V v : contained) b.append("        ").append(v.field).append(".setLifecycleOwner(lifecycleOwner);\n");
            b.append("    }\n");
        }
        // No observable fields are tracked, and executeBindings only clears the dirty flags and
        // runs the contained bindings.
        b.append("\n    @Override\n    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {\n        return false;\n    }\n\n")
         .append("    @Override\n    protected void executeBindings() {\n        synchronized(this) {\n            mDirtyFlags = 0;\n        }\n");
        for (V v : contained) b.append("        executeBindingsOn(").append(v.field).append(");\n");
        b.append("    }\n}\n");
        return b.toString();
    }

    /**
     * The variable names assumed to exist in pkg.BR. Other variables are still stored by their
     * setters but cannot be set through setVariable.
     */
    static final java.util.Set<String> BR = java.util.Set.of("clickListener", "data", "viewModel");

    static void delete(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order deletes files before their folders. A missing folder is a no-op.
            for (Path p : (Iterable<Path>) s.sorted(java.util.Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
