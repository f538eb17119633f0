/*
 * Declares the editor's document object for Java callers; each method is native with no Java body,
 * so lookups, element creation and body access run in the JavaScript object it binds to.
 */
package net.galbenia.web.ck.stubs.dom;

import com.ibm.jdojo.dom.HTMLTags;
import com.ibm.jdojo.lang.annotations.Stub;

@Stub
public abstract class Document extends DomObject {

    public int type;
    
    public static class AttributesAndStyles {
        public Object attributes;
        public Object styles;
        
        /**
         * Returns an AttributesAndStyles, which allows chained calls when building the options for
         * createElement.
         */
        public native AttributesAndStyles attributes(Object attr);
        public native AttributesAndStyles styles(Object styles);
    }

    public native Element getById(String id);

    public native Element createElement(HTMLTags.Enum<?> nodeName, AttributesAndStyles options);
    
    public native Element createElement(String nodeName, AttributesAndStyles options);

    public native Element createText(String html);
    
    public native Element getBody();
}
