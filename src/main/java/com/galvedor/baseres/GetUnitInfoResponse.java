/*
 * JAXB root element getUnitInfoResponse carrying one string, out; with field access, JAXB reads
 * and writes the protected field itself, so no getter is needed.
 */
package com.galvedor.baseres;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"out"})
@XmlRootElement(name = "getUnitInfoResponse")
public class GetUnitInfoResponse {

    protected String out;

}
