/*
 * JAXB request wrapper named by ServiceAuthPortType.ncsParseTicket; its propOrder in0, in1, in2
 * matches that method's three WebParam names.
 */
package com.galvedor.serviceauth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"in0", "in1", "in2"})
@XmlRootElement(name = "ncsParseTicket")
public class NcsParseTicket {

    protected String in0;
    protected String in1;
    protected String in2;

}
