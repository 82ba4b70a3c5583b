<?xml version="1.0" encoding="UTF-8"?>
<!--
  Turns a workflow template file (WfMC XPDL 1.0) into the "entity:TYPE;" pairs that
  Validation.validate reads: participants (HUMAN, ORGANIZATIONAL_UNIT), subflows, documentation,
  declared types, basic-typed data fields (dataFieldId~value) and tools with their actual
  parameters (toolId~param~param).
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="text" encoding="UTF-8"/>
  <xsl:strip-space elements="*"/>

  <xsl:template match="/">
    <xsl:for-each select="//*[local-name()='Participant']">
      <xsl:variable name="type" select="*[local-name()='ParticipantType']/@Type"/>
      <xsl:if test="$type='HUMAN' or $type='ORGANIZATIONAL_UNIT'">
        <xsl:value-of select="concat(@Id, ':', $type, ';')"/>
      </xsl:if>
    </xsl:for-each>
    <xsl:for-each select="//*[local-name()='SubFlow']">
      <xsl:value-of select="concat(@Id, ':SUBFLOW;')"/>
    </xsl:for-each>
    <xsl:for-each select="//*[local-name()='Documentation']">
      <xsl:value-of select="concat(normalize-space(.), ':DOCUMENTATION;')"/>
    </xsl:for-each>
    <xsl:for-each select="//*[local-name()='DeclaredType']">
      <xsl:value-of select="concat(@Id, ':DECLAREDTYPE;')"/>
    </xsl:for-each>
    <xsl:for-each select="//*[local-name()='DataField'][*[local-name()='DataType']/*[local-name()='BasicType']]">
      <xsl:value-of select="concat(@Id, '~', normalize-space(*[local-name()='InitialValue']), ':BASICTYPE;')"/>
    </xsl:for-each>
    <xsl:for-each select="//*[local-name()='Tool']">
      <xsl:value-of select="@Id"/>
      <xsl:for-each select="*[local-name()='ActualParameters']/*[local-name()='ActualParameter']">
        <xsl:value-of select="concat('~', normalize-space(.))"/>
      </xsl:for-each>
      <xsl:text>:LIFECYCLE_APPL_PARMS;</xsl:text>
    </xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
