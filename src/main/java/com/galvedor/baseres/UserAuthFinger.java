/*
 * JAXB root element for userAuth_finger with two string fields in order in0, in1; the XML name
 * comes from the annotation, not from the class name.
 */
package com.galvedor.baseres;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"in0", "in1"})
@XmlRootElement(name = "userAuth_finger")
public class UserAuthFinger {

    protected String in0;
    protected String in1;

}
