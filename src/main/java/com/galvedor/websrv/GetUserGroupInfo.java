/*
 * JAXB root element getUserGroupInfo with string fields in0 and in1, bound by field access and
 * written in that order.
 */
package com.galvedor.websrv;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"in0", "in1"})
@XmlRootElement(name = "getUserGroupInfo")
public class GetUserGroupInfo {

    protected String in0;
    protected String in1;

}
