/*
 * JAXB root element getAllSysInfoByUserid; its fields bind directly, without accessors, and are
 * marshalled in the fixed order in0 to in3.
 */
package com.galvedor.baseres;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"in0", "in1", "in2", "in3"})
@XmlRootElement(name = "getAllSysInfoByUserid")
public class GetAllSysInfoByUserid {

    // Boxed Integer rather than int, so it can be left null.
    protected Integer in0;
    protected String in1;
    protected String in2;
    protected String in3;

}
