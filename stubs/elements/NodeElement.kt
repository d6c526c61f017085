// Stand-in for Compose UI's ModifierNodeElement (renamed).
package elements

interface NodeElement : modifier.ModifierElement
