// Stand-in for the web-services engine's operation description: the operation's name, its
// parameters in order, the element that wraps them and the element and type of its result.
package com.ibm.ws.webservices.engine.description;

import javax.xml.namespace.QName;

public class OperationDesc {
    private final String name;
    private final ParameterDesc[] parameters;
    private final QName returnQName;
    private QName returnType;
    private QName elementQName;
    private String soapAction;

    public OperationDesc(String name, ParameterDesc[] parameters, QName returnQName) {
        this.name = name;
        this.parameters = parameters;
        this.returnQName = returnQName;
    }

    public String getName() {
        return name;
    }

    public ParameterDesc[] getParameters() {
        return parameters;
    }

    public QName getReturnQName() {
        return returnQName;
    }

    public QName getReturnType() {
        return returnType;
    }

    public void setReturnType(QName returnType) {
        this.returnType = returnType;
    }

    public QName getElementQName() {
        return elementQName;
    }

    public void setElementQName(QName elementQName) {
        this.elementQName = elementQName;
    }

    public void setSoapAction(String soapAction) {
        this.soapAction = soapAction;
    }
}
