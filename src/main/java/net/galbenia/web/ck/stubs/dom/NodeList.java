/*
 * Indexed node list; count gives the size to bound getItem loops.
 */
package net.galbenia.web.ck.stubs.dom;

import com.ibm.jdojo.lang.annotations.Stub;

@Stub
public class NodeList {

    public native int count();
    
    public native Node getItem(int index);

}
