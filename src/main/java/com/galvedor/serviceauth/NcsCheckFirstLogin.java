/*
 * JAXB request wrapper named by ServiceAuthPortType.ncsCheckFirstLogin; its single field in0
 * carries that method's only argument.
 */
package com.galvedor.serviceauth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"in0"})
@XmlRootElement(name = "ncsCheckFirstLogin")
public class NcsCheckFirstLogin {

    protected String in0;

}
