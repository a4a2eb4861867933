// Stand-in for ksoap2's PropertyInfo: the name and value of one request parameter.
package org.ksoap2.serialization;

public class PropertyInfo {
    String name;
    Object value;
    Object type;

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    // Kept as given; every value is written as its text.
    public void setType(Object type) {
        this.type = type;
    }
}
