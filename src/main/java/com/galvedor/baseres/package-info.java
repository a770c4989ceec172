/**
 * Binds this package's JAXB classes to one namespace with qualified elements.
 */
@XmlSchema(namespace = "http://ex.websrv.galvedor.com", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galvedor.baseres;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
